/*
 * Holds typed references to the views of the activity_result_tracker_temperature layout, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which end in bind, or passes an already inflated root straight to bind.
 * bind resolves thirteen child views by resource ID and passes them, with the root cast to
 * ConstraintLayout, to the private constructor, after which every field is final. If any child is
 * absent, no instance is created and the exception names the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class ActivityResultTrackerTemperatureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child of the root found by bind, and none is null once
   * construction succeeds, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final CardView btnHome;

  @NonNull
  public final CardView cvBloodSugarInfo;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgInformSuccess;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStatusResultBs;

  @NonNull
  public final LinearLayout layoutBsValue;

  @NonNull
  public final TextView tvBloodSugarValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvUnitBs;

  /**
   * Private so that an instance can only come from bind, which has already checked that every
   * argument was found.
   */
  private ActivityResultTrackerTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull CardView btnBack, @NonNull CardView btnHome,
      @NonNull CardView cvBloodSugarInfo, @NonNull FrameLayout frAds, @NonNull ImageView imgHome,
      @NonNull ImageView imgInformSuccess, @NonNull ImageView imgLogo,
      @NonNull ImageView imgStatusResultBs, @NonNull LinearLayout layoutBsValue,
      @NonNull TextView tvBloodSugarValue, @NonNull TextView tvHeader, @NonNull TextView tvUnitBs) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.cvBloodSugarInfo = cvBloodSugarInfo;
    this.frAds = frAds;
    this.imgHome = imgHome;
    this.imgInformSuccess = imgInformSuccess;
    this.imgLogo = imgLogo;
    this.imgStatusResultBs = imgStatusResultBs;
    this.layoutBsValue = layoutBsValue;
    this.tvBloodSugarValue = tvBloodSugarValue;
    this.tvHeader = tvHeader;
    this.tvUnitBs = tvUnitBs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and stays detached, so
   * the caller must place it in the view hierarchy itself.
   */
  @NonNull
  public static ActivityResultTrackerTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultTrackerTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, which is what bind needs; passing parent still lets the inflater build layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_result_tracker_temperature, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultTrackerTemperatureBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block works like a goto: a failed lookup breaks out with id still holding the
    // failing ID, while success returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in this fixed order, so if both agree_image and btn_back were missing, the
      // exception would name agree_image because the first break wins.
      id = R.id.agree_image;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_home;
      CardView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.cv_blood_sugar_info;
      CardView cvBloodSugarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodSugarInfo == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_inform_success;
      ImageView imgInformSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgInformSuccess == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_status_result_bs;
      ImageView imgStatusResultBs = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusResultBs == null) {
        break missingId;
      }

      id = R.id.layout_bs_value;
      LinearLayout layoutBsValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBsValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_value;
      TextView tvBloodSugarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarValue == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_unit_bs;
      TextView tvUnitBs = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root taken from a different layout.
      return new ActivityResultTrackerTemperatureBinding((ConstraintLayout) rootView, agreeImage,
          btnBack, btnHome, cvBloodSugarInfo, frAds, imgHome, imgInformSuccess, imgLogo,
          imgStatusResultBs, layoutBsValue, tvBloodSugarValue, tvHeader, tvUnitBs);
    }
    // getResourceName returns the full package:type/entry form, so when tv_unit_bs is the missing
    // view the message ends in id/tv_unit_bs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

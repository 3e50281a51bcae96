/*
 * Gives typed, non-null references to thirteen child views of the
 * activity_result_tracker_blood_sugar layout. The inflate overloads create that layout and pass
 * its root to bind, and bind also accepts a root inflated elsewhere. bind resolves each child by
 * resource id, throws at the first id with no matching view, and otherwise builds the binding
 * through the private constructor, so callers never get one with a missing view.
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

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BloodSugarResultBinding implements ViewBinding {
  /**
   * The layout root, private and exposed only through the getRoot method that ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so only bind constructs instances, and it calls this only after every lookup has
   * returned a view.
   */
  private BloodSugarResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull CardView btnBack, @NonNull CardView btnHome,
      @NonNull CardView cvBloodSugarInfo, @NonNull FrameLayout frAds, @NonNull ImageView imgHome,
      @NonNull ImageView imgInformSuccess, @NonNull ImageView imgLogo,
      @NonNull ImageView imgStatusResultBs, @NonNull LinearLayout layoutBsValue,
      @NonNull TextView tvBloodSugarValue, @NonNull TextView tvHeader,
      @NonNull TextView tvUnitBs) {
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

  @NonNull
  public static BloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. With no parent, the root's layout_ attributes
    // are not applied, so whoever adds the root later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false keeps inflate returning the layout root that bind expects. A non-null
    // parent only lends its layout params type, and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_result_tracker_blood_sugar, parent, false);
    // This branch calls addView on parent directly, so attachToParent set to true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSugarResultBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails this still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block bypasses the return and lands on the throw. Finishing
    // every lookup returns from within the block instead.
    missingId: {
      id = R.id.agree_image;
      // findChildViewById looks only at views below rootView, never rootView itself, and yields
      // null when the id is not present.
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

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new BloodSugarResultBinding((ConstraintLayout) rootView, agreeImage, btnBack, btnHome,
          cvBloodSugarInfo, frAds, imgHome, imgInformSuccess, imgLogo, imgStatusResultBs,
          layoutBsValue, tvBloodSugarValue, tvHeader, tvUnitBs);
    }
    // For example, if all views through tv_blood_sugar_value are found but tv_header is absent, id
    // holds R.id.tv_header and tv_unit_bs is never searched. getResourceName then converts the id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

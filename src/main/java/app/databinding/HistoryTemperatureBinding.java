/*
 * Binds the activity_history_temperature layout to eleven typed view references. inflate builds
 * the tree and hands it to bind, which searches for each child id in a fixed order and constructs
 * the binding only after all eleven are found; otherwise it throws before any instance exists. The
 * fields are final and set once, so a holder of the binding sees the same views for its whole
 * life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.helper.component.BloodSugarSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutFilterHistory;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView rvBloodSugarHistory;

  /**
   * Typed as plain View, so any widget carrying the shimmer id satisfies the lookup; code that
   * needs that widget's own methods must cast.
   */
  @NonNull
  public final View shimmer;

  /**
   * Declared as BloodSugarSpinner, so the view inflated under spinner_date must be that class or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BloodSugarSpinner spinnerDate;

  @NonNull
  public final TextView tvHeader;

  /**
   * Parameter order must match the call at the end of bind. agreeImage and imgLogo are both
   * ImageView, and notFound and tvHeader are both TextView, so swapping either pair compiles but
   * crosses the fields.
   */
  private HistoryTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutFilterHistory,
      @NonNull RelativeLayout layoutNotFound, @NonNull TextView notFound,
      @NonNull RecyclerView rvBloodSugarHistory, @NonNull View shimmer,
      @NonNull BloodSugarSpinner spinnerDate, @NonNull TextView tvHeader) {
    this.root = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.imgLogo = imgLogo;
    this.layoutFilterHistory = layoutFilterHistory;
    this.layoutNotFound = layoutNotFound;
    this.notFound = notFound;
    this.rvBloodSugarHistory = rvBloodSugarHistory;
    this.shimmer = shimmer;
    this.spinnerDate = spinnerDate;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes produce
    // parent-specific LayoutParams, while the method still returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_history_temperature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null ends the block. With banner and btn_back both
    // absent, the message names only banner, because btn_back is never searched.
    missingId: {
      id = R.id.agree_image;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_filter_history;
      LinearLayout layoutFilterHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterHistory == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      RelativeLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.rv_blood_sugar_history;
      RecyclerView rvBloodSugarHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodSugarHistory == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // declares; any other root type throws ClassCastException here.
      return new HistoryTemperatureBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, imgLogo, layoutFilterHistory, layoutNotFound, notFound, rvBloodSugarHistory,
          shimmer, spinnerDate, tvHeader);
    }
    // getResourceName expands the int into a package:type/entry name, so the message shows the
    // missing id's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the twenty-one child views of the
 * activity_result_tracker_blood_pressure layout. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind can also take a root that was inflated elsewhere. bind
 * looks up each child by resource id, stops and throws at the first id it cannot find, and
 * otherwise passes every reference to the private constructor. All fields are final, so they point
 * at the same views for the whole life of the binding.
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

public final class BloodPressureResultBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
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
  public final CardView cvIconPressure;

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

  /**
   * This field is typed as ConstraintLayout. If the view with R.id.ll_diastolic has another type,
   * bind fails with ClassCastException at that lookup instead of returning.
   */
  @NonNull
  public final ConstraintLayout llDiastolic;

  @NonNull
  public final LinearLayout llTypePressure;

  /**
   * This field is bound from R.id.pulse, and systolicLayout below is bound from R.id.systolic, so
   * these two field names do not follow their ids.
   */
  @NonNull
  public final ConstraintLayout pulseLayout;

  @NonNull
  public final ConstraintLayout systolicLayout;

  @NonNull
  public final TextView tvDiaValue;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvSysValue;

  @NonNull
  public final TextView tvSystolic;

  /**
   * The constructor is private, so it only receives views that bind has already found, and none of
   * them is null.
   */
  private BloodPressureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull CardView btnBack, @NonNull CardView btnHome,
      @NonNull CardView cvBloodSugarInfo, @NonNull CardView cvIconPressure,
      @NonNull FrameLayout frAds, @NonNull ImageView imgHome, @NonNull ImageView imgInformSuccess,
      @NonNull ImageView imgLogo, @NonNull ImageView imgStatusResultBs,
      @NonNull ConstraintLayout llDiastolic, @NonNull LinearLayout llTypePressure,
      @NonNull ConstraintLayout pulseLayout, @NonNull ConstraintLayout systolicLayout,
      @NonNull TextView tvDiaValue, @NonNull TextView tvDiastolic, @NonNull TextView tvHeader,
      @NonNull TextView tvPulse, @NonNull TextView tvPulseValue, @NonNull TextView tvSysValue,
      @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.cvBloodSugarInfo = cvBloodSugarInfo;
    this.cvIconPressure = cvIconPressure;
    this.frAds = frAds;
    this.imgHome = imgHome;
    this.imgInformSuccess = imgInformSuccess;
    this.imgLogo = imgLogo;
    this.imgStatusResultBs = imgStatusResultBs;
    this.llDiastolic = llDiastolic;
    this.llTypePressure = llTypePressure;
    this.pulseLayout = pulseLayout;
    this.systolicLayout = systolicLayout;
    this.tvDiaValue = tvDiaValue;
    this.tvDiastolic = tvDiastolic;
    this.tvHeader = tvHeader;
    this.tvPulse = tvPulse;
    this.tvPulseValue = tvPulseValue;
    this.tvSysValue = tvSysValue;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params. The caller must supply layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root. The parent, if given, only supplies layout params, and any attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_result_tracker_blood_pressure, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the throw. Only a run
    // where all twenty-one lookups succeed returns from inside it.
    missingId: {
      // Lookups run in alphabetical order of id name, from agree_image to tv_systolic. When
      // several views are absent, the message names the one that comes first alphabetically.
      id = R.id.agree_image;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has the id.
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

      id = R.id.cv_icon_pressure;
      CardView cvIconPressure = ViewBindings.findChildViewById(rootView, id);
      if (cvIconPressure == null) {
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

      id = R.id.ll_diastolic;
      ConstraintLayout llDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (llDiastolic == null) {
        break missingId;
      }

      id = R.id.ll_type_pressure;
      LinearLayout llTypePressure = ViewBindings.findChildViewById(rootView, id);
      if (llTypePressure == null) {
        break missingId;
      }

      id = R.id.pulse;
      ConstraintLayout pulseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayout == null) {
        break missingId;
      }

      id = R.id.systolic;
      ConstraintLayout systolicLayout = ViewBindings.findChildViewById(rootView, id);
      if (systolicLayout == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      TextView tvDiaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      TextView tvSysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new BloodPressureResultBinding((ConstraintLayout) rootView, agreeImage, btnBack,
          btnHome, cvBloodSugarInfo, cvIconPressure, frAds, imgHome, imgInformSuccess, imgLogo,
          imgStatusResultBs, llDiastolic, llTypePressure, pulseLayout, systolicLayout, tvDiaValue,
          tvDiastolic, tvHeader, tvPulse, tvPulseValue, tvSysValue, tvSystolic);
    }
    // For example, if every view up to tv_header is found but tv_pulse is not, id holds
    // R.id.tv_pulse and tv_pulse_value through tv_systolic are never looked up. getResourceName
    // then gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

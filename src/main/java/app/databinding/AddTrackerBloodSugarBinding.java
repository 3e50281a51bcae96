/*
 * Gives callers typed references to every child view of the blood sugar tracker layout. Both
 * inflate overloads build the view tree from R.layout.activity_add_tracker_blood_sugar, attach it
 * to a parent only on request, and pass the root to bind. bind looks each child up by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name;
 * when all are found it hands them to the private constructor. Every field is final and assigned
 * once, so a binding never changes after it is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.pritevik.bptracking.diabetestracker.helper.component.BloodSugarSpinner;

/**
 * Implements ViewBinding so getRoot returns the layout's top view. Because the constructor is
 * private, bind is the only way to obtain an instance, and the inflate overloads both end in bind.
 */
public final class AddTrackerBloodSugarBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the same object bind received, narrowed to
   * ConstraintLayout. Unlike the child fields it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  /**
   * Typed as a FrameLayout container, so only FrameLayout and View methods are available through
   * this field without a cast.
   */
  @NonNull
  public final FrameLayout banner;

  /**
   * Declared as a CardView, so the layout must use a CardView for btn_back or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView btnBack;

  /**
   * A TextView rather than a Button; only TextView and View methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnSaveTrackerBS;

  @NonNull
  public final EditText etBloodSugarInput;

  @NonNull
  public final EditText etTakeNote;

  @NonNull
  public final ImageView imgActiveMg;

  @NonNull
  public final ImageView imgActiveMmol;

  @NonNull
  public final ImageView imgMoreInfoBs;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgPointRangeDiabetes;

  @NonNull
  public final ImageView imgPointRangeLow;

  @NonNull
  public final ImageView imgPointRangeNormal;

  @NonNull
  public final ImageView imgPointRangePreDiabetes;

  @NonNull
  public final ImageView imgSelectRange;

  @NonNull
  public final ImageView imgSelectRangeDiabetes;

  @NonNull
  public final ImageView imgSelectRangeNormal;

  @NonNull
  public final ImageView imgSelectRangePreDiabetes;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutInputBs;

  @NonNull
  public final ConstraintLayout layoutTakeNote;

  @NonNull
  public final ConstraintLayout layoutTargetRangeBs;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Typed as a plain View, so any view class carrying the shimmer id satisfies bind, but nothing
   * beyond View methods is reachable here.
   */
  @NonNull
  public final View shimmer;

  /**
   * The app's own BloodSugarSpinner type, so the layout must declare that exact class (or a
   * subclass) for spinner_blood_sugar.
   */
  @NonNull
  public final BloodSugarSpinner spinnerBloodSugar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvErrors;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvRangeDiabetes;

  @NonNull
  public final TextView tvRangeDiabetesValue;

  @NonNull
  public final TextView tvRangeLow;

  @NonNull
  public final TextView tvRangeLowValue;

  @NonNull
  public final TextView tvRangeNormal;

  @NonNull
  public final TextView tvRangeNormalValue;

  @NonNull
  public final TextView tvRangePreDiabetes;

  @NonNull
  public final TextView tvRangePreDiabetesValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTargetRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUnitMgDl;

  @NonNull
  public final TextView tvUnitMmolL;

  /**
   * Despite the view prefix, this field and viewBsMmol are TextViews, and the layout must match
   * that type.
   */
  @NonNull
  public final TextView viewBsMg;

  @NonNull
  public final TextView viewBsMmol;

  /**
   * Plain View, like shimmer, so any view class with the view_divide id is accepted.
   */
  @NonNull
  public final View viewDivide;

  private AddTrackerBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull TextView btnSaveTrackerBS, @NonNull EditText etBloodSugarInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgActiveMg,
      @NonNull ImageView imgActiveMmol, @NonNull ImageView imgMoreInfoBs,
      @NonNull ImageView imgNote, @NonNull ImageView imgPointRangeDiabetes,
      @NonNull ImageView imgPointRangeLow, @NonNull ImageView imgPointRangeNormal,
      @NonNull ImageView imgPointRangePreDiabetes, @NonNull ImageView imgSelectRange,
      @NonNull ImageView imgSelectRangeDiabetes, @NonNull ImageView imgSelectRangeNormal,
      @NonNull ImageView imgSelectRangePreDiabetes, @NonNull ConstraintLayout layoutDate,
      @NonNull LinearLayout layoutDateTime, @NonNull ConstraintLayout layoutInputBs,
      @NonNull ConstraintLayout layoutTakeNote, @NonNull ConstraintLayout layoutTargetRangeBs,
      @NonNull ConstraintLayout layoutTime, @NonNull View shimmer,
      @NonNull BloodSugarSpinner spinnerBloodSugar, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvErrors, @NonNull TextView tvHeader,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvRangeDiabetes,
      @NonNull TextView tvRangeDiabetesValue, @NonNull TextView tvRangeLow,
      @NonNull TextView tvRangeLowValue, @NonNull TextView tvRangeNormal,
      @NonNull TextView tvRangeNormalValue, @NonNull TextView tvRangePreDiabetes,
      @NonNull TextView tvRangePreDiabetesValue, @NonNull TextView tvStatus,
      @NonNull TextView tvTargetRange, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvUnitMgDl, @NonNull TextView tvUnitMmolL, @NonNull TextView viewBsMg,
      @NonNull TextView viewBsMmol, @NonNull View viewDivide) {
    // Plain field assignments with no checks or side effects; their order has no effect on the
    // result.
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnSaveTrackerBS = btnSaveTrackerBS;
    this.etBloodSugarInput = etBloodSugarInput;
    this.etTakeNote = etTakeNote;
    this.imgActiveMg = imgActiveMg;
    this.imgActiveMmol = imgActiveMmol;
    this.imgMoreInfoBs = imgMoreInfoBs;
    this.imgNote = imgNote;
    this.imgPointRangeDiabetes = imgPointRangeDiabetes;
    this.imgPointRangeLow = imgPointRangeLow;
    this.imgPointRangeNormal = imgPointRangeNormal;
    this.imgPointRangePreDiabetes = imgPointRangePreDiabetes;
    this.imgSelectRange = imgSelectRange;
    this.imgSelectRangeDiabetes = imgSelectRangeDiabetes;
    this.imgSelectRangeNormal = imgSelectRangeNormal;
    this.imgSelectRangePreDiabetes = imgSelectRangePreDiabetes;
    this.layoutDate = layoutDate;
    this.layoutDateTime = layoutDateTime;
    this.layoutInputBs = layoutInputBs;
    this.layoutTakeNote = layoutTakeNote;
    this.layoutTargetRangeBs = layoutTargetRangeBs;
    this.layoutTime = layoutTime;
    this.shimmer = shimmer;
    this.spinnerBloodSugar = spinnerBloodSugar;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvErrors = tvErrors;
    this.tvHeader = tvHeader;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRangeDiabetes = tvRangeDiabetes;
    this.tvRangeDiabetesValue = tvRangeDiabetesValue;
    this.tvRangeLow = tvRangeLow;
    this.tvRangeLowValue = tvRangeLowValue;
    this.tvRangeNormal = tvRangeNormal;
    this.tvRangeNormalValue = tvRangeNormalValue;
    this.tvRangePreDiabetes = tvRangePreDiabetes;
    this.tvRangePreDiabetesValue = tvRangePreDiabetesValue;
    this.tvStatus = tvStatus;
    this.tvTargetRange = tvTargetRange;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUnitMgDl = tvUnitMgDl;
    this.tvUnitMmolL = tvUnitMmolL;
    this.viewBsMg = viewBsMg;
    this.viewBsMmol = viewBsMmol;
    this.viewDivide = viewDivide;
  }

  /**
   * Returns the stored root without creating anything, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With a null parent, LayoutInflater does not build
   * layout params from the root tag's layout attributes, so the caller sets them or the view's new
   * parent supplies defaults.
   */
  @NonNull
  public static AddTrackerBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; attachToParent decides whether it
   * is also added. Passing true with a null parent fails with a NullPointerException at addView,
   * before bind runs.
   */
  @NonNull
  public static AddTrackerBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because inflate with attach set to true
    // returns the parent rather than the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_add_tracker_blood_sugar, parent, false);
    // The root is added to the parent before bind runs, so if bind throws for a missing view, the
    // view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind with callers that inflated the layout themselves, so both paths run the same
    // checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must hold all the required ids below it and must itself be a
   * ConstraintLayout. A wrong root type shows up only as a ClassCastException at construction,
   * after all lookups have passed.
   */
  @NonNull
  public static AddTrackerBloodSugarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one that is missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error code. Because id is reassigned just before each lookup, it
    // still holds the id that failed. For example, if agree_image is found but banner is not, id
    // equals R.id.banner when the break runs, and the exception names banner.
    missingId: {
      // The checks run in field order; when several views are missing, only the first in this
      // order is reported, so reordering the checks changes the message.
      id = R.id.agree_image;
      // findChildViewById is generic and takes its type from the variable, so a view that has the
      // id but a different class causes a ClassCastException here rather than the missing-view
      // exception.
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

      id = R.id.btnSaveTrackerBS;
      TextView btnSaveTrackerBS = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTrackerBS == null) {
        break missingId;
      }

      id = R.id.et_blood_sugar_input;
      EditText etBloodSugarInput = ViewBindings.findChildViewById(rootView, id);
      if (etBloodSugarInput == null) {
        break missingId;
      }

      id = R.id.et_take_note;
      EditText etTakeNote = ViewBindings.findChildViewById(rootView, id);
      if (etTakeNote == null) {
        break missingId;
      }

      id = R.id.img_active_mg;
      ImageView imgActiveMg = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveMg == null) {
        break missingId;
      }

      id = R.id.img_active_mmol;
      ImageView imgActiveMmol = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveMmol == null) {
        break missingId;
      }

      id = R.id.img_more_info_bs;
      ImageView imgMoreInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfoBs == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_point_range_diabetes;
      ImageView imgPointRangeDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRangeDiabetes == null) {
        break missingId;
      }

      id = R.id.img_point_range_low;
      ImageView imgPointRangeLow = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRangeLow == null) {
        break missingId;
      }

      id = R.id.img_point_range_normal;
      ImageView imgPointRangeNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRangeNormal == null) {
        break missingId;
      }

      id = R.id.img_point_range_pre_diabetes;
      ImageView imgPointRangePreDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.img_select_range;
      ImageView imgSelectRange = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRange == null) {
        break missingId;
      }

      id = R.id.img_select_range_diabetes;
      ImageView imgSelectRangeDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRangeDiabetes == null) {
        break missingId;
      }

      id = R.id.img_select_range_normal;
      ImageView imgSelectRangeNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRangeNormal == null) {
        break missingId;
      }

      id = R.id.img_select_range_pre_diabetes;
      ImageView imgSelectRangePreDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_input_bs;
      ConstraintLayout layoutInputBs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputBs == null) {
        break missingId;
      }

      id = R.id.layout_take_note;
      ConstraintLayout layoutTakeNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeNote == null) {
        break missingId;
      }

      id = R.id.layout_target_range_bs;
      ConstraintLayout layoutTargetRangeBs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetRangeBs == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // No cast narrower than View is needed here, so this lookup only fails when the id is
      // absent.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spinner_blood_sugar;
      // Assignment to the custom type is where a layout that declares a different spinner class
      // would fail.
      BloodSugarSpinner spinnerBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBloodSugar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_errors;
      TextView tvErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvErrors == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_range_diabetes;
      TextView tvRangeDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDiabetes == null) {
        break missingId;
      }

      id = R.id.tv_range_diabetes_value;
      TextView tvRangeDiabetesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDiabetesValue == null) {
        break missingId;
      }

      id = R.id.tv_range_low;
      TextView tvRangeLow = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLow == null) {
        break missingId;
      }

      id = R.id.tv_range_low_value;
      TextView tvRangeLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLowValue == null) {
        break missingId;
      }

      id = R.id.tv_range_normal;
      TextView tvRangeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNormal == null) {
        break missingId;
      }

      id = R.id.tv_range_normal_value;
      TextView tvRangeNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_range_pre_diabetes;
      TextView tvRangePreDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.tv_range_pre_diabetes_value;
      TextView tvRangePreDiabetesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePreDiabetesValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_target_range;
      TextView tvTargetRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_mg_dl;
      TextView tvUnitMgDl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMgDl == null) {
        break missingId;
      }

      id = R.id.tv_unit_mmol_l;
      TextView tvUnitMmolL = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMmolL == null) {
        break missingId;
      }

      id = R.id.view_bs_mg;
      TextView viewBsMg = ViewBindings.findChildViewById(rootView, id);
      if (viewBsMg == null) {
        break missingId;
      }

      id = R.id.view_bs_mmol;
      TextView viewBsMmol = ViewBindings.findChildViewById(rootView, id);
      if (viewBsMmol == null) {
        break missingId;
      }

      id = R.id.view_divide;
      // Last lookup; reaching the return below means all required views were found.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast is the only check on the root's own type and happens after
      // every child lookup has passed.
      return new AddTrackerBloodSugarBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, btnSaveTrackerBS, etBloodSugarInput, etTakeNote, imgActiveMg, imgActiveMmol,
          imgMoreInfoBs, imgNote, imgPointRangeDiabetes, imgPointRangeLow, imgPointRangeNormal,
          imgPointRangePreDiabetes, imgSelectRange, imgSelectRangeDiabetes, imgSelectRangeNormal,
          imgSelectRangePreDiabetes, layoutDate, layoutDateTime, layoutInputBs, layoutTakeNote,
          layoutTargetRangeBs, layoutTime, shimmer, spinnerBloodSugar, tvDate, tvDateTitle, tvErrors,
          tvHeader, tvNoteTitle, tvRangeDiabetes, tvRangeDiabetesValue, tvRangeLow, tvRangeLowValue,
          tvRangeNormal, tvRangeNormalValue, tvRangePreDiabetes, tvRangePreDiabetesValue, tvStatus,
          tvTargetRange, tvTime, tvTimeTitle, tvUnitMgDl, tvUnitMmolL, viewBsMg, viewBsMmol,
          viewDivide);
    }
    // Reached only by a break, with id holding the first missing view's id. getResourceName turns
    // it into a readable package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so every binding a caller receives
    // has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout inflated from R.layout.activity_add_tracker_blood_oxygen, whose root must be a
 * ConstraintLayout, and gives typed, final access to forty of its child views. These include two
 * EditText inputs, a save TextView, date and time rows, and four range rows, each with a marker
 * image and a label plus value pair. Control runs from either inflate overload to bind, then to
 * the private constructor. Bind looks up every id in a fixed order and builds the instance only
 * when all forty are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class AddTrackerBloodOxygenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; every public field
   * is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class carrying this id, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final CardView btnBack;

  /**
   * Held as a TextView, so click handling and text setting work through the TextView and View API;
   * a layout that used a subclass here still binds.
   */
  @NonNull
  public final TextView btnSaveTrackerBS;

  /**
   * These two EditText fields are the only editable views in this binding; callers read their text
   * from here.
   */
  @NonNull
  public final EditText etBloodSugarInput;

  @NonNull
  public final EditText etTakeNote;

  @NonNull
  public final ImageView imgMoreInfoBs;

  @NonNull
  public final ImageView imgNote;

  /**
   * The four imgPointRange fields line up with the four range rows, low, normal, pre-diabetes and
   * diabetes, each also having a tvRange label and a tvRange...Value field below.
   */
  @NonNull
  public final ImageView imgPointRangeDiabetes;

  @NonNull
  public final ImageView imgPointRangeLow;

  @NonNull
  public final ImageView imgPointRangeNormal;

  @NonNull
  public final ImageView imgPointRangePreDiabetes;

  /**
   * imgSelectRange has three suffixed companions for diabetes, normal and pre-diabetes, but none
   * for low, unlike the imgPointRange group above.
   */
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

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * A plain TextView; nothing in this class shows or hides it, so its visibility comes from the
   * layout and from callers.
   */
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
  public final TextView tvTargetRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Typed as plain View, like banner, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private, so bind is the only way to build an instance. It runs only after all forty lookups
   * returned non-null, and the argument order must match the field order it assigns.
   */
  private AddTrackerBloodOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull View banner, @NonNull CardView btnBack,
      @NonNull TextView btnSaveTrackerBS, @NonNull EditText etBloodSugarInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgMoreInfoBs, @NonNull ImageView imgNote,
      @NonNull ImageView imgPointRangeDiabetes, @NonNull ImageView imgPointRangeLow,
      @NonNull ImageView imgPointRangeNormal, @NonNull ImageView imgPointRangePreDiabetes,
      @NonNull ImageView imgSelectRange, @NonNull ImageView imgSelectRangeDiabetes,
      @NonNull ImageView imgSelectRangeNormal, @NonNull ImageView imgSelectRangePreDiabetes,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull ConstraintLayout layoutInputBs, @NonNull ConstraintLayout layoutTakeNote,
      @NonNull ConstraintLayout layoutTargetRangeBs, @NonNull ConstraintLayout layoutTime,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvErrors, @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRangeDiabetes, @NonNull TextView tvRangeDiabetesValue,
      @NonNull TextView tvRangeLow, @NonNull TextView tvRangeLowValue,
      @NonNull TextView tvRangeNormal, @NonNull TextView tvRangeNormalValue,
      @NonNull TextView tvRangePreDiabetes, @NonNull TextView tvRangePreDiabetesValue,
      @NonNull TextView tvTargetRange, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnSaveTrackerBS = btnSaveTrackerBS;
    this.etBloodSugarInput = etBloodSugarInput;
    this.etTakeNote = etTakeNote;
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
    this.rlBanner = rlBanner;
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
    this.tvTargetRange = tvTargetRange;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTrackerBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and left unattached; the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTrackerBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done explicitly below. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_tracker_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTrackerBloodOxygenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so after a break the variable holds exactly the id
      // that was not found.
      id = R.id.agree_image;
      // findChildViewById is generic, so the assignment to ImageView carries a cast. A view with
      // this id but of another class throws ClassCastException here rather than breaking to the
      // missing-id path.
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.banner;
      // Assigned to View, so no class check applies to banner; only a missing id breaks out.
      View banner = ViewBindings.findChildViewById(rootView, id);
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

      // A view with this id that is not an EditText fails the cast at this assignment with
      // ClassCastException, which is separate from the missing-view error.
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

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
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

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout. It is reached only when none of the forty lookups broke out.
      return new AddTrackerBloodOxygenBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, btnSaveTrackerBS, etBloodSugarInput, etTakeNote, imgMoreInfoBs, imgNote,
          imgPointRangeDiabetes, imgPointRangeLow, imgPointRangeNormal, imgPointRangePreDiabetes,
          imgSelectRange, imgSelectRangeDiabetes, imgSelectRangeNormal, imgSelectRangePreDiabetes,
          layoutDate, layoutDateTime, layoutInputBs, layoutTakeNote, layoutTargetRangeBs,
          layoutTime, rlBanner, tvDate, tvDateTitle, tvErrors, tvHeader, tvNoteTitle,
          tvRangeDiabetes, tvRangeDiabetesValue, tvRangeLow, tvRangeLowValue, tvRangeNormal,
          tvRangeNormalValue, tvRangePreDiabetes, tvRangePreDiabetesValue, tvTargetRange, tvTime,
          tvTimeTitle, viewDivide);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example one ending
    // in id/view_divide, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers of bind and inflate
    // get no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

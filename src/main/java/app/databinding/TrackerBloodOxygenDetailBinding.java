/*
 * Holds final references to the children of the activity_tracker_blood_oxygen_detail layout, whose
 * root must be a ConstraintLayout. Both inflate overloads create that layout and pass its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up every
 * required child by id in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. No partly filled instance is ever
 * returned, so each public field is non-null once a binding exists, and the fields never change
 * afterwards.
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

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrackerBloodOxygenDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It matches the cast in bind, so the layout's
   * outermost element must be a ConstraintLayout, or bind fails with ClassCastException after all
   * child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  /**
   * Declared as plain View, so the lookup for banner accepts whatever view class the layout uses
   * for that id. Narrower fields, such as the TextViews, require the found view to be of exactly
   * that type or a subclass.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView btnDeleteTrackerBs;

  @NonNull
  public final TextView btnEditTrackerBs;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final EditText etBloodSugarInput;

  @NonNull
  public final EditText etTakeNote;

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

  /**
   * The only LinearLayout among the layout fields. Changing that element's type in the layout
   * means changing this field, the constructor parameter and the local in bind together, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final ConstraintLayout layoutInputBo;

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
   * Also plain View. It is the last child bind resolves, so a layout missing only this id still
   * runs every earlier lookup before failing.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Arguments must follow the order of the call in bind(), position by position. Many neighbours
   * share a type (17 TextViews, 11 ImageViews, 6 ConstraintLayouts), so swapping two of the same
   * type still compiles but wires a field to the wrong view.
   */
  private TrackerBloodOxygenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull View banner, @NonNull CardView btnBack,
      @NonNull TextView btnDeleteTrackerBs, @NonNull TextView btnEditTrackerBs,
      @NonNull CardView cvHistory, @NonNull EditText etBloodSugarInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgMoreInfoBs, @NonNull ImageView imgNote,
      @NonNull ImageView imgPointRangeDiabetes, @NonNull ImageView imgPointRangeLow,
      @NonNull ImageView imgPointRangeNormal, @NonNull ImageView imgPointRangePreDiabetes,
      @NonNull ImageView imgSelectRange, @NonNull ImageView imgSelectRangeDiabetes,
      @NonNull ImageView imgSelectRangeNormal, @NonNull ImageView imgSelectRangePreDiabetes,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull ConstraintLayout layoutInputBo, @NonNull ConstraintLayout layoutTakeNote,
      @NonNull ConstraintLayout layoutTargetRangeBs, @NonNull ConstraintLayout layoutTime,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRangeDiabetes, @NonNull TextView tvRangeDiabetesValue,
      @NonNull TextView tvRangeLow, @NonNull TextView tvRangeLowValue,
      @NonNull TextView tvRangeNormal, @NonNull TextView tvRangeNormalValue,
      @NonNull TextView tvRangePreDiabetes, @NonNull TextView tvRangePreDiabetesValue,
      @NonNull TextView tvTargetRange, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull View viewDivide) {
    // Pure field assignment with no checks. Non-null holds because bind, the only caller, rejects
    // any missing child before reaching the constructor.
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnDeleteTrackerBs = btnDeleteTrackerBs;
    this.btnEditTrackerBs = btnEditTrackerBs;
    this.cvHistory = cvHistory;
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
    this.layoutInputBo = layoutInputBo;
    this.layoutTakeNote = layoutTakeNote;
    this.layoutTargetRangeBs = layoutTargetRangeBs;
    this.layoutTime = layoutTime;
    this.rlBanner = rlBanner;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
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

  /**
   * Returns the same ConstraintLayout instance that bind received. ViewBinding declares the return
   * type as View, and this override narrows it, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout_ attributes then produce no layout params, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static TrackerBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent is dereferenced to
   * add the root. With a parent and attachToParent false, the parent only supplies layout params
   * during inflation, and the caller adds the view later.
   */
  @NonNull
  public static TrackerBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater then returns
    // the layout's own root rather than the parent, which is the view bind must cast to
    // ConstraintLayout and search beneath.
    View root = inflater.inflate(R.layout.activity_tracker_blood_oxygen_detail, parent, false);
    // Adding the root here, after inflation, gives the same view hierarchy as attachToRoot true
    // while root still refers to the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the layout file lacks one of the ids bind requires or uses a different
    // view class for one of them.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView through ViewBindings.findChildViewById, never rootView
   * itself. Lookups follow the field order below. An id that is present but attached to a view of
   * another class throws ClassCastException at that assignment, not the NullPointerException used
   * for absent ids.
   */
  @NonNull
  public static TrackerBloodOxygenDetailBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // If agree_image is missing, the block is left at once and no later id is tried, so each
      // call reports only one missing id even when several are absent.
      id = R.id.agree_image;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // These two ids use mixed case, unlike most ids here, while the fields use the normalised
      // btnDeleteTrackerBs and btnEditTrackerBs. The R.id constants must match the layout ids
      // exactly, not the field names.
      id = R.id.btnDeleteTrackerBS;
      TextView btnDeleteTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTrackerBs == null) {
        break missingId;
      }

      id = R.id.btnEditTrackerBS;
      TextView btnEditTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTrackerBs == null) {
        break missingId;
      }

      id = R.id.cv_history;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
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

      // This is the one lookup typed as LinearLayout. If the layout's element under this id is any
      // other class, the assignment throws ClassCastException.
      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_input_bo;
      ConstraintLayout layoutInputBo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputBo == null) {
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

      // Last lookup. Reaching the return below means all earlier lookups returned non-null views
      // of their declared types.
      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a wrong root class
      // surfaces as ClassCastException rather than as a missing-id error. The arguments follow the
      // constructor's parameter order.
      return new TrackerBloodOxygenDetailBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, btnDeleteTrackerBs, btnEditTrackerBs, cvHistory, etBloodSugarInput, etTakeNote,
          imgMoreInfoBs, imgNote, imgPointRangeDiabetes, imgPointRangeLow, imgPointRangeNormal,
          imgPointRangePreDiabetes, imgSelectRange, imgSelectRangeDiabetes, imgSelectRangeNormal,
          imgSelectRangePreDiabetes, layoutDate, layoutDateTime, layoutInputBo, layoutTakeNote,
          layoutTargetRangeBs, layoutTime, rlBanner, tvDate, tvDateTitle, tvHeader, tvNoteTitle,
          tvRangeDiabetes, tvRangeDiabetesValue, tvRangeLow, tvRangeLowValue, tvRangeNormal,
          tvRangeNormalValue, tvRangePreDiabetes, tvRangePreDiabetesValue, tvTargetRange, tvTime,
          tvTimeTitle, viewDivide);
    }
    // getResourceName gives the package:type/entry form. For example, a layout without tv_header
    // produces "Missing required view with ID: <package>:id/tv_header"; the lookups before
    // tv_header succeeded and those after it were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

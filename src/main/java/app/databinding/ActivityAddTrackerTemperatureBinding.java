/*
 * Binds the views of the activity_add_tracker_temperature layout to typed fields, so callers reach
 * them without their own id lookups. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order. It either builds an
 * instance holding all of them or throws an exception naming the first id it could not find. The
 * fields hold the live views themselves, so changes made through them appear on screen, and
 * getRoot hands back the top view.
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

/**
 * Holds one reference per required view. Every field is final, non-null and assigned once by the
 * constructor, so callers need no null checks once bind has returned.
 */
public final class ActivityAddTrackerTemperatureBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it was given to this type, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  /**
   * Typed as plain View, so whatever element carries the banner id is accepted without a cast
   * failure, but callers get only View methods.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final CardView btnBack;

  /**
   * Declared as TextView rather than Button, so the lookup accepts any TextView subclass under
   * this id, Button included.
   */
  @NonNull
  public final TextView btnSaveTrackerBS;

  @NonNull
  public final EditText etBloodSugarInput;

  @NonNull
  public final EditText etTakeNote;

  @NonNull
  public final ImageView imgMoreInfoBs;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgPointRangeLow;

  @NonNull
  public final ImageView imgPointRangeNormal;

  @NonNull
  public final ImageView imgPointRangePreDiabetes;

  @NonNull
  public final ImageView imgSelectRange;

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

  @NonNull
  public final TextView tvErrors;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteTitle;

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
   * Last field and last lookup in bind. Like banner it is a plain View, so any element type under
   * view_divide is accepted.
   */
  @NonNull
  public final View viewDivide;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Arguments are positional and many share a type, such as the fifteen
   * TextViews. A swapped pair in the call from bind would still compile but store views under the
   * wrong fields.
   */
  private ActivityAddTrackerTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull View banner, @NonNull CardView btnBack,
      @NonNull TextView btnSaveTrackerBS, @NonNull EditText etBloodSugarInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgMoreInfoBs, @NonNull ImageView imgNote,
      @NonNull ImageView imgPointRangeLow, @NonNull ImageView imgPointRangeNormal,
      @NonNull ImageView imgPointRangePreDiabetes, @NonNull ImageView imgSelectRange,
      @NonNull ImageView imgSelectRangeNormal, @NonNull ImageView imgSelectRangePreDiabetes,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull ConstraintLayout layoutInputBs, @NonNull ConstraintLayout layoutTakeNote,
      @NonNull ConstraintLayout layoutTargetRangeBs, @NonNull ConstraintLayout layoutTime,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvErrors, @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRangeLow, @NonNull TextView tvRangeLowValue,
      @NonNull TextView tvRangeNormal, @NonNull TextView tvRangeNormalValue,
      @NonNull TextView tvRangePreDiabetes, @NonNull TextView tvRangePreDiabetesValue,
      @NonNull TextView tvTargetRange, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull View viewDivide) {
    // Each final field is written exactly once, in the same order as the parameters, and can never
    // be reassigned afterwards.
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnSaveTrackerBS = btnSaveTrackerBS;
    this.etBloodSugarInput = etBloodSugarInput;
    this.etTakeNote = etTakeNote;
    this.imgMoreInfoBs = imgMoreInfoBs;
    this.imgNote = imgNote;
    this.imgPointRangeLow = imgPointRangeLow;
    this.imgPointRangeNormal = imgPointRangeNormal;
    this.imgPointRangePreDiabetes = imgPointRangePreDiabetes;
    this.imgSelectRange = imgSelectRange;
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
   * Returns the root passed to bind unchanged. If the binding came from inflate with
   * attachToParent false, this view has no parent yet and the caller must add it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a container, the inflater cannot build
   * layout parameters for the root, so the root's own width and height attributes get no params to
   * land in.
   */
  @NonNull
  public static ActivityAddTrackerTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrackerTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent only lets the inflater build layout
    // parameters that match its type. Passing true would make the inflater return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_tracker_temperature, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a binding only when all are present.
   * rootView must also be a ConstraintLayout, because the constructor call casts it. Any other
   * type throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityAddTrackerTemperatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the throw below.
    // The only normal exit is the return at the end of the block, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in the order written here. When several ids are absent, only the first one in
      // this order is reported, and a later one shows up only once the earlier ones exist.
      id = R.id.agree_image;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view of an incompatible class under this id throws ClassCastException here instead of
      // producing null.
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, R.id.agree_image);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveTrackerBS;
      TextView btnSaveTrackerBS = ViewBindings.findChildViewById(rootView, R.id.btnSaveTrackerBS);
      if (btnSaveTrackerBS == null) {
        break missingId;
      }

      id = R.id.et_blood_sugar_input;
      // Example: if the layout lacks et_blood_sugar_input, the four earlier lookups succeed, id is
      // left at R.id.et_blood_sugar_input, and the break skips every remaining lookup.
      EditText etBloodSugarInput = ViewBindings.findChildViewById(rootView, R.id.et_blood_sugar_input);
      if (etBloodSugarInput == null) {
        break missingId;
      }

      id = R.id.et_take_note;
      EditText etTakeNote = ViewBindings.findChildViewById(rootView, R.id.et_take_note);
      if (etTakeNote == null) {
        break missingId;
      }

      id = R.id.img_more_info_bs;
      ImageView imgMoreInfoBs = ViewBindings.findChildViewById(rootView, R.id.img_more_info_bs);
      if (imgMoreInfoBs == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, R.id.img_note);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_point_range_low;
      ImageView imgPointRangeLow = ViewBindings.findChildViewById(rootView, R.id.img_point_range_low);
      if (imgPointRangeLow == null) {
        break missingId;
      }

      id = R.id.img_point_range_normal;
      ImageView imgPointRangeNormal = ViewBindings.findChildViewById(rootView, R.id.img_point_range_normal);
      if (imgPointRangeNormal == null) {
        break missingId;
      }

      id = R.id.img_point_range_pre_diabetes;
      ImageView imgPointRangePreDiabetes = ViewBindings.findChildViewById(rootView, R.id.img_point_range_pre_diabetes);
      if (imgPointRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.img_select_range;
      ImageView imgSelectRange = ViewBindings.findChildViewById(rootView, R.id.img_select_range);
      if (imgSelectRange == null) {
        break missingId;
      }

      id = R.id.img_select_range_normal;
      ImageView imgSelectRangeNormal = ViewBindings.findChildViewById(rootView, R.id.img_select_range_normal);
      if (imgSelectRangeNormal == null) {
        break missingId;
      }

      id = R.id.img_select_range_pre_diabetes;
      ImageView imgSelectRangePreDiabetes = ViewBindings.findChildViewById(rootView, R.id.img_select_range_pre_diabetes);
      if (imgSelectRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, R.id.layout_date);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, R.id.layout_date_time);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_input_bs;
      ConstraintLayout layoutInputBs = ViewBindings.findChildViewById(rootView, R.id.layout_input_bs);
      if (layoutInputBs == null) {
        break missingId;
      }

      id = R.id.layout_take_note;
      ConstraintLayout layoutTakeNote = ViewBindings.findChildViewById(rootView, R.id.layout_take_note);
      if (layoutTakeNote == null) {
        break missingId;
      }

      id = R.id.layout_target_range_bs;
      ConstraintLayout layoutTargetRangeBs = ViewBindings.findChildViewById(rootView, R.id.layout_target_range_bs);
      if (layoutTargetRangeBs == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, R.id.layout_time);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_date_title);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_errors;
      // tv_errors is required like every other id. No view in this binding is optional, so a
      // layout without it cannot be bound at all.
      TextView tvErrors = ViewBindings.findChildViewById(rootView, R.id.tv_errors);
      if (tvErrors == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, R.id.tv_note_title);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_range_low;
      TextView tvRangeLow = ViewBindings.findChildViewById(rootView, R.id.tv_range_low);
      if (tvRangeLow == null) {
        break missingId;
      }

      id = R.id.tv_range_low_value;
      TextView tvRangeLowValue = ViewBindings.findChildViewById(rootView, R.id.tv_range_low_value);
      if (tvRangeLowValue == null) {
        break missingId;
      }

      id = R.id.tv_range_normal;
      TextView tvRangeNormal = ViewBindings.findChildViewById(rootView, R.id.tv_range_normal);
      if (tvRangeNormal == null) {
        break missingId;
      }

      id = R.id.tv_range_normal_value;
      TextView tvRangeNormalValue = ViewBindings.findChildViewById(rootView, R.id.tv_range_normal_value);
      if (tvRangeNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_range_pre_diabetes;
      TextView tvRangePreDiabetes = ViewBindings.findChildViewById(rootView, R.id.tv_range_pre_diabetes);
      if (tvRangePreDiabetes == null) {
        break missingId;
      }

      id = R.id.tv_range_pre_diabetes_value;
      TextView tvRangePreDiabetesValue = ViewBindings.findChildViewById(rootView, R.id.tv_range_pre_diabetes_value);
      if (tvRangePreDiabetesValue == null) {
        break missingId;
      }

      id = R.id.tv_target_range;
      TextView tvTargetRange = ViewBindings.findChildViewById(rootView, R.id.tv_target_range);
      if (tvTargetRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_time_title);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView happens
      // here, after all thirty-six children have been found.
      return new ActivityAddTrackerTemperatureBinding((ConstraintLayout) rootView, agreeImage,
          banner, btnBack, btnSaveTrackerBS, etBloodSugarInput, etTakeNote, imgMoreInfoBs, imgNote,
          imgPointRangeLow, imgPointRangeNormal, imgPointRangePreDiabetes, imgSelectRange,
          imgSelectRangeNormal, imgSelectRangePreDiabetes, layoutDate, layoutDateTime,
          layoutInputBs, layoutTakeNote, layoutTargetRangeBs, layoutTime, rlBanner, tvDate,
          tvDateTitle, tvErrors, tvHeader, tvNoteTitle, tvRangeLow, tvRangeLowValue, tvRangeNormal,
          tvRangeNormalValue, tvRangePreDiabetes, tvRangePreDiabetesValue, tvTargetRange, tvTime,
          tvTimeTitle, viewDivide);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the view rather than showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull contract. When tv_errors is
    // absent, the message is the fixed prefix followed by the name ending in id/tv_errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

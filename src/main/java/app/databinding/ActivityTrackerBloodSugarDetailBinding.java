/*
 * Binds the views of the activity_tracker_blood_sugar_detail layout to typed final fields, so
 * callers reach them without repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required child by its resource id in a fixed order and hands all of
 * them to the private constructor. It throws as soon as one is missing, so an instance exists only
 * with every field filled. getRoot returns the ConstraintLayout at the top of the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds no state beyond the view references captured at bind time. Nothing is ever reassigned, so
 * one instance stays tied to the single inflated tree it was built from.
 */
public final class ActivityTrackerBloodSugarDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView btnDeleteTrackerBS;

  @NonNull
  public final TextView btnEditTrackerBS;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final EditText etBloodSugarInput;

  @NonNull
  public final EditText etTakeNote;

  /**
   * These two ImageViews share a prefix and differ only by the unit suffix, matching the
   * tvUnitMgDl and tvUnitMmolL and viewBsMg and viewBsMmol pairs further down.
   */
  @NonNull
  public final ImageView imgActiveMg;

  @NonNull
  public final ImageView imgActiveMmol;

  @NonNull
  public final ImageView imgMoreInfoBs;

  @NonNull
  public final ImageView imgNote;

  /**
   * The four point-range images and the four select-range images below use the same suffixes
   * (Diabetes, Low, Normal, PreDiabetes) as the tvRange label and value fields. imgSelectRange has
   * no suffix, and no select image carries the Low suffix.
   */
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
  public final RelativeLayout layoutStatusBs;

  @NonNull
  public final ConstraintLayout layoutTakeNote;

  @NonNull
  public final ConstraintLayout layoutTargetRangeBs;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The same holds for
   * viewDivide.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoteTitle;

  /**
   * The range TextViews come in label and value pairs per suffix. Both members of a pair are
   * TextView, so a swap between them in the constructor or in bind would still compile.
   */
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
  public final TextView tvStatusBs;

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

  @NonNull
  public final TextView viewBsMg;

  @NonNull
  public final TextView viewBsMmol;

  @NonNull
  public final View viewDivide;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in the call inside bind. Many neighbouring parameters share a type, such as
   * TextView, so a misordered argument compiles and silently wires the wrong view to a field.
   */
  private ActivityTrackerBloodSugarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull TextView btnDeleteTrackerBS, @NonNull TextView btnEditTrackerBS,
      @NonNull CardView cvHistory, @NonNull EditText etBloodSugarInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgActiveMg, @NonNull ImageView imgActiveMmol,
      @NonNull ImageView imgMoreInfoBs, @NonNull ImageView imgNote,
      @NonNull ImageView imgPointRangeDiabetes, @NonNull ImageView imgPointRangeLow,
      @NonNull ImageView imgPointRangeNormal, @NonNull ImageView imgPointRangePreDiabetes,
      @NonNull ImageView imgSelectRange, @NonNull ImageView imgSelectRangeDiabetes,
      @NonNull ImageView imgSelectRangeNormal, @NonNull ImageView imgSelectRangePreDiabetes,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull ConstraintLayout layoutInputBs, @NonNull RelativeLayout layoutStatusBs,
      @NonNull ConstraintLayout layoutTakeNote, @NonNull ConstraintLayout layoutTargetRangeBs,
      @NonNull ConstraintLayout layoutTime, @NonNull View shimmer, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvRangeDiabetes, @NonNull TextView tvRangeDiabetesValue,
      @NonNull TextView tvRangeLow, @NonNull TextView tvRangeLowValue,
      @NonNull TextView tvRangeNormal, @NonNull TextView tvRangeNormalValue,
      @NonNull TextView tvRangePreDiabetes, @NonNull TextView tvRangePreDiabetesValue,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusBs, @NonNull TextView tvTargetRange,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvUnitMgDl,
      @NonNull TextView tvUnitMmolL, @NonNull TextView viewBsMg, @NonNull TextView viewBsMmol,
      @NonNull View viewDivide) {
    // Stores the already cast ConstraintLayout. No lookup happens here, because bind has resolved
    // every view before calling.
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnDeleteTrackerBS = btnDeleteTrackerBS;
    this.btnEditTrackerBS = btnEditTrackerBS;
    this.cvHistory = cvHistory;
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
    this.layoutStatusBs = layoutStatusBs;
    this.layoutTakeNote = layoutTakeNote;
    this.layoutTargetRangeBs = layoutTargetRangeBs;
    this.layoutTime = layoutTime;
    this.shimmer = shimmer;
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
    this.tvStatus = tvStatus;
    this.tvStatusBs = tvStatusBs;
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
   * Returns the stored root itself, not a copy and not a lookup, so repeated calls give the same
   * view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the inflater has no container from which to build
   * layout params for the root, and nothing is attached. The caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityTrackerBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call dereferences it
   * directly.
   */
  @NonNull
  public static ActivityTrackerBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets the inflater create layout params suited to that parent, and because
    // nothing is attached yet, inflate returns the layout's own root rather than the parent. That
    // is the view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_tracker_blood_sugar_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, keeps the returned binding rooted at the inflated layout
      // while still adding it to the caller's container.
      parent.addView(root);
    }
    // Both inflate variants finish through bind, so the missing-view check and the root cast apply
    // to inflated and externally supplied roots alike.
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerBloodSugarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after it. The only normal
    // exit from the block is the return at its end, so the statements after the block run only
    // when some view was not found.
    missingId: {
      id = R.id.agree_image;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. The result is cast to the declared local type on assignment, so a
      // view that exists under this id but has a different class throws ClassCastException here
      // instead of breaking out.
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        // Lookups fail fast in declaration order. If both agree_image and tv_header were absent,
        // only agree_image would be reported, because the later lookups never run.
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

      id = R.id.btnDeleteTrackerBS;
      TextView btnDeleteTrackerBS = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTrackerBS == null) {
        break missingId;
      }

      id = R.id.btnEditTrackerBS;
      TextView btnEditTrackerBS = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTrackerBS == null) {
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

      id = R.id.layout_status_bs;
      RelativeLayout layoutStatusBs = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBs == null) {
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
      // Looked up as a plain View, so any view class under this id satisfies the lookup. The typed
      // lookups above and below require their declared classes.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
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

      // Worked trace: if tv_header is absent, id has just been set to R.id.tv_header, the null
      // check breaks out, and the exception message names the tv_header entry. Every earlier view
      // was found but is discarded with the local variables.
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

      id = R.id.tv_status_bs;
      TextView tvStatusBs = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBs == null) {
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
      // The last required view. Reaching past this check means every one of the preceding lookups
      // returned a non-null view.
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. The argument list must
      // stay in exactly the constructor's parameter order.
      return new ActivityTrackerBloodSugarDetailBinding((ConstraintLayout) rootView, agreeImage,
          banner, btnBack, btnDeleteTrackerBS, btnEditTrackerBS, cvHistory, etBloodSugarInput,
          etTakeNote, imgActiveMg, imgActiveMmol, imgMoreInfoBs, imgNote, imgPointRangeDiabetes,
          imgPointRangeLow, imgPointRangeNormal, imgPointRangePreDiabetes, imgSelectRange,
          imgSelectRangeDiabetes, imgSelectRangeNormal, imgSelectRangePreDiabetes, layoutDate,
          layoutDateTime, layoutInputBs, layoutStatusBs, layoutTakeNote, layoutTargetRangeBs,
          layoutTime, shimmer, tvDate, tvDateTitle, tvHeader, tvNoteTitle, tvRangeDiabetes,
          tvRangeDiabetesValue, tvRangeLow, tvRangeLowValue, tvRangeNormal, tvRangeNormalValue,
          tvRangePreDiabetes, tvRangePreDiabetesValue, tvStatus, tvStatusBs, tvTargetRange, tvTime,
          tvTimeTitle, tvUnitMgDl, tvUnitMmolL, viewBsMg, viewBsMmol, viewDivide);
    }
    // id still holds the value assigned just before the failing lookup, because each step writes
    // id before searching. getResourceName turns it into the resource's full name, in
    // package:type/entry form, for example ending in id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message carries that resource name.
    // The caller of bind or inflate receives it directly, since nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

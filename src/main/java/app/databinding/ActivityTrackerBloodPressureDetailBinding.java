/*
 * Gives typed access to the child views of the blood-pressure detail layout: the date and time
 * rows, the systolic, diastolic and pulse inputs, the note field, and the edit and delete
 * controls. Both inflate overloads end in bind. bind resolves each required view by its resource
 * ID, one after another, and hands the results to the private constructor. Because the constructor
 * is private, every instance comes through bind. So every holder has either found all of its views
 * or never existed, because bind throws on the first view it cannot find.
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

/**
 * One instance belongs to one inflated view tree. Its public fields are final and set once, so
 * they always point to views inside the tree returned by getRoot.
 */
public final class ActivityTrackerBloodPressureDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It stays private and is exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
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
  public final TextView btnDeleteTrackerBP;

  @NonNull
  public final TextView btnEditTrackerBP;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final EditText etDiastolicInput;

  @NonNull
  public final EditText etPulseInput;

  @NonNull
  public final EditText etSystolicInput;

  @NonNull
  public final EditText etTakeNote;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutPulse;

  @NonNull
  public final ConstraintLayout layoutSysDia;

  @NonNull
  public final ConstraintLayout layoutTakeNote;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods without casting it
   * themselves.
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

  @NonNull
  public final TextView tvPulseTitle;

  @NonNull
  public final TextView tvSysDiaTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUnitDiaSys;

  @NonNull
  public final TextView tvUnitPulse;

  /**
   * Only bind calls this, after it has checked every argument for null. It copies the references
   * as given and does no lookup of its own.
   */
  private ActivityTrackerBloodPressureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull TextView btnDeleteTrackerBP, @NonNull TextView btnEditTrackerBP,
      @NonNull CardView cvHistory, @NonNull EditText etDiastolicInput,
      @NonNull EditText etPulseInput, @NonNull EditText etSystolicInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgNote,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutPulse,
      @NonNull ConstraintLayout layoutSysDia, @NonNull ConstraintLayout layoutTakeNote,
      @NonNull ConstraintLayout layoutTime, @NonNull View shimmer, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvHeader, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvPulseTitle, @NonNull TextView tvSysDiaTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvUnitDiaSys, @NonNull TextView tvUnitPulse) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnDeleteTrackerBP = btnDeleteTrackerBP;
    this.btnEditTrackerBP = btnEditTrackerBP;
    this.cvHistory = cvHistory;
    this.etDiastolicInput = etDiastolicInput;
    this.etPulseInput = etPulseInput;
    this.etSystolicInput = etSystolicInput;
    this.etTakeNote = etTakeNote;
    this.imgNote = imgNote;
    this.layoutDate = layoutDate;
    this.layoutDateTime = layoutDateTime;
    this.layoutInput = layoutInput;
    this.layoutPulse = layoutPulse;
    this.layoutSysDia = layoutSysDia;
    this.layoutTakeNote = layoutTakeNote;
    this.layoutTime = layoutTime;
    this.shimmer = shimmer;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvHeader = tvHeader;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPulseTitle = tvPulseTitle;
    this.tvSysDiaTitle = tvSysDiaTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUnitDiaSys = tvUnitDiaSys;
    this.tvUnitPulse = tvUnitPulse;
  }

  /**
   * Returns the same root view that bind received and cast. An activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout parameters of the root element are
   * therefore not resolved against any container.
   */
  @NonNull
  public static ActivityTrackerBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTrackerBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. The root is added by hand below, which
    // keeps root as the inflated layout itself rather than the parent that the inflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_tracker_blood_pressure_detail, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction fails with
   * ClassCastException. The method only builds a holder when all 29 child lookups succeed.
   */
  @NonNull
  public static ActivityTrackerBloodPressureDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Every null check breaks out of this labeled block to the shared throw after it. A complete
    // run instead leaves the block through the return.
    missingId: {
      // id is set before each lookup. When a break happens, id still holds the identifier whose
      // lookup just failed, and that is what the error message reports.
      id = R.id.agree_image;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when no match exists. It does not check rootView itself.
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

      id = R.id.btnDeleteTrackerBP;
      TextView btnDeleteTrackerBP = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTrackerBP == null) {
        break missingId;
      }

      id = R.id.btnEditTrackerBP;
      TextView btnEditTrackerBP = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTrackerBP == null) {
        break missingId;
      }

      id = R.id.cv_history;
      CardView cvHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.et_diastolic_input;
      EditText etDiastolicInput = ViewBindings.findChildViewById(rootView, id);
      if (etDiastolicInput == null) {
        break missingId;
      }

      id = R.id.et_pulse_input;
      EditText etPulseInput = ViewBindings.findChildViewById(rootView, id);
      if (etPulseInput == null) {
        break missingId;
      }

      id = R.id.et_systolic_input;
      EditText etSystolicInput = ViewBindings.findChildViewById(rootView, id);
      if (etSystolicInput == null) {
        break missingId;
      }

      id = R.id.et_take_note;
      EditText etTakeNote = ViewBindings.findChildViewById(rootView, id);
      if (etTakeNote == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      // The checks run in this fixed order. If two views are missing, for example layout_date and
      // tv_time, only layout_date is reported, because the block exits at its check first.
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

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_pulse;
      ConstraintLayout layoutPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.layout_sys_dia;
      ConstraintLayout layoutSysDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSysDia == null) {
        break missingId;
      }

      id = R.id.layout_take_note;
      ConstraintLayout layoutTakeNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeNote == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this ID passes the check.
      id = R.id.shimmer;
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

      id = R.id.tv_pulse_title;
      TextView tvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sys_dia_title;
      TextView tvSysDiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysDiaTitle == null) {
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

      id = R.id.tv_unit_dia_sys;
      TextView tvUnitDiaSys = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDiaSys == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all 29 locals are known to be non-null, which
      // satisfies the constructor's NonNull parameters.
      id = R.id.tv_unit_pulse;
      TextView tvUnitPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse == null) {
        break missingId;
      }

      // The root is the first constructor argument. The other arguments follow in the same order
      // as the field declarations.
      return new ActivityTrackerBloodPressureDetailBinding((ConstraintLayout) rootView, agreeImage,
          banner, btnBack, btnDeleteTrackerBP, btnEditTrackerBP, cvHistory, etDiastolicInput,
          etPulseInput, etSystolicInput, etTakeNote, imgNote, layoutDate, layoutDateTime,
          layoutInput, layoutPulse, layoutSysDia, layoutTakeNote, layoutTime, shimmer, tvDate,
          tvDateTitle, tvHeader, tvNoteTitle, tvPulseTitle, tvSysDiaTitle, tvTime, tvTimeTitle,
          tvUnitDiaSys, tvUnitPulse);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // full resource name, which ends in something like id/tv_time. It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException naming that view, instead of
    // surfacing later as a null field. Callers that catch it get no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

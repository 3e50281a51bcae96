/*
 * Binds the blood pressure entry screen's layout to typed view references, so callers can reach
 * its inputs, labels and containers without repeated id lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which fetches each required child by id and hands them all to the private
 * constructor. The resulting object holds the root and its children as final references and has no
 * other state. Binding fails with a NullPointerException naming the first required id absent from
 * the inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

/**
 * Instances come only from bind, so every public view field is non-null once an instance exists.
 */
public final class AddTrackerBloodPressureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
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
  public final TextView btnSaveTrackerBP;

  @NonNull
  public final EditText etDiastolicInput;

  @NonNull
  public final EditText etPulseInput;

  @NonNull
  public final EditText etSystolicInput;

  @NonNull
  public final EditText etTakeNote;

  @NonNull
  public final ImageView imgBpType;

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

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so callers need a cast to reach any subclass methods on it.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvErrors;

  @NonNull
  public final TextView tvErrorsPulse;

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
   * Private so the only path to an instance runs through bind's checks; it stores the references
   * as given and does no lookups or validation of its own.
   */
  private AddTrackerBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull TextView btnSaveTrackerBP, @NonNull EditText etDiastolicInput,
      @NonNull EditText etPulseInput, @NonNull EditText etSystolicInput,
      @NonNull EditText etTakeNote, @NonNull ImageView imgBpType, @NonNull ImageView imgNote,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutPulse,
      @NonNull ConstraintLayout layoutSysDia, @NonNull ConstraintLayout layoutTakeNote,
      @NonNull ConstraintLayout layoutTime, @NonNull NestedScrollView nestedScrollView,
      @NonNull View shimmer, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvErrors, @NonNull TextView tvErrorsPulse, @NonNull TextView tvHeader,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPulseTitle,
      @NonNull TextView tvSysDiaTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvUnitDiaSys, @NonNull TextView tvUnitPulse) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnSaveTrackerBP = btnSaveTrackerBP;
    this.etDiastolicInput = etDiastolicInput;
    this.etPulseInput = etPulseInput;
    this.etSystolicInput = etSystolicInput;
    this.etTakeNote = etTakeNote;
    this.imgBpType = imgBpType;
    this.imgNote = imgNote;
    this.layoutDate = layoutDate;
    this.layoutDateTime = layoutDateTime;
    this.layoutInput = layoutInput;
    this.layoutPulse = layoutPulse;
    this.layoutSysDia = layoutSysDia;
    this.layoutTakeNote = layoutTakeNote;
    this.layoutTime = layoutTime;
    this.nestedScrollView = nestedScrollView;
    this.shimmer = shimmer;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvErrors = tvErrors;
    this.tvErrorsPulse = tvErrorsPulse;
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
   * Satisfies the ViewBinding contract by returning the same root bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AddTrackerBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static AddTrackerBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, because LayoutInflater
    // would otherwise return the parent instead of the layout root, and bind needs the root.
    // Passing parent still gives the root layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_add_tracker_blood_pressure, parent, false);
    // Attaching by hand after inflation builds the same tree as attachToRoot true while keeping
    // the returned view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for a tree inflated elsewhere, so a layout missing a required id
    // fails here instead of later, when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout; the constructor call casts it, so
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  public static AddTrackerBloodPressureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves its id for the error below.
    int id;
    // Each break leaves this block with id still naming the view that was not found, which skips
    // every later lookup and the return, so control falls through to the throw. For example, if
    // et_pulse_input is absent, agree_image through et_diastolic_input succeed, id is left at
    // R.id.et_pulse_input and the error names that id; et_systolic_input and every later id are
    // never looked up. The order of these checks therefore decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.agree_image;
      // findChildViewById returns null when no descendant of rootView carries the id. The result
      // is cast to the declared local type, so an id used on a view of another class fails with
      // ClassCastException, not through this null check.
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

      id = R.id.btnSaveTrackerBP;
      TextView btnSaveTrackerBP = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTrackerBP == null) {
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

      id = R.id.img_bp_type;
      ImageView imgBpType = ViewBindings.findChildViewById(rootView, id);
      if (imgBpType == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.tv_errors;
      TextView tvErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvErrors == null) {
        break missingId;
      }

      id = R.id.tv_errors_pulse;
      TextView tvErrorsPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorsPulse == null) {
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

      id = R.id.tv_unit_pulse;
      TextView tvUnitPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, which is what lets all public fields be
      // declared non-null.
      return new AddTrackerBloodPressureBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, btnSaveTrackerBP, etDiastolicInput, etPulseInput, etSystolicInput,
          etTakeNote, imgBpType, imgNote, layoutDate, layoutDateTime, layoutInput, layoutPulse,
          layoutSysDia, layoutTakeNote, layoutTime, nestedScrollView, shimmer, tvDate, tvDateTitle,
          tvErrors, tvErrorsPulse, tvHeader, tvNoteTitle, tvPulseTitle, tvSysDiaTitle, tvTime,
          tvTimeTitle, tvUnitDiaSys, tvUnitPulse);
    }
    // Turns the integer id left by the failed lookup into its resource name in package:type/entry
    // form, so the message shows which layout id is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate methods either return a
    // complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_infor_blood_pressure layout to thirty-two typed child views under a
 * ConstraintLayout root. inflate produces the view tree and hands it to bind, which searches for
 * each id in turn. bind calls the private constructor only when all thirty-two are found, so every
 * public field of an instance is non-null. Any missing child stops the process with an exception
 * naming that id, and no partially filled binding is ever returned. Callers read the public final
 * fields directly, and getRoot gives back the root that every search started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InforBloodPressureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnGotIt;

  /**
   * Five CardView fields, cvTypeElevate through cvTypeNormal, are looked up right after btnGotIt.
   * Every other child view is a TextView.
   */
  @NonNull
  public final CardView cvTypeElevate;

  @NonNull
  public final CardView cvTypeHighPressureStage1;

  @NonNull
  public final CardView cvTypeHighPressureStage2;

  @NonNull
  public final CardView cvTypeHypertensiveCrisis;

  @NonNull
  public final CardView cvTypeNormal;

  @NonNull
  public final TextView tvBloodPressureType;

  /**
   * tvDiastolic, tvSystolic, tvUnitPulse and tvValueSystolic each come as an unsuffixed field plus
   * suffixes 2 to 5, five apiece. tvTypeElevate has only 2 to 5, and tvTypeNormal stands alone.
   * Adding a numbered view needs a field, a constructor parameter, an assignment, a lookup and an
   * argument in the final call.
   */
  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvDiastolic2;

  @NonNull
  public final TextView tvDiastolic3;

  @NonNull
  public final TextView tvDiastolic4;

  @NonNull
  public final TextView tvDiastolic5;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvSystolic2;

  @NonNull
  public final TextView tvSystolic3;

  @NonNull
  public final TextView tvSystolic4;

  @NonNull
  public final TextView tvSystolic5;

  @NonNull
  public final TextView tvTypeElevate2;

  @NonNull
  public final TextView tvTypeElevate3;

  @NonNull
  public final TextView tvTypeElevate4;

  @NonNull
  public final TextView tvTypeElevate5;

  @NonNull
  public final TextView tvTypeNormal;

  @NonNull
  public final TextView tvUnitPulse;

  @NonNull
  public final TextView tvUnitPulse2;

  @NonNull
  public final TextView tvUnitPulse3;

  @NonNull
  public final TextView tvUnitPulse4;

  @NonNull
  public final TextView tvUnitPulse5;

  @NonNull
  public final TextView tvValueSystolic;

  @NonNull
  public final TextView tvValueSystolic2;

  @NonNull
  public final TextView tvValueSystolic3;

  @NonNull
  public final TextView tvValueSystolic4;

  @NonNull
  public final TextView tvValueSystolic5;

  /**
   * Private, so only bind creates instances. Each view parameter shares its type with at least
   * four others (27 TextView, 5 CardView), so the compiler cannot catch an argument placed in the
   * wrong position.
   */
  private InforBloodPressureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotIt, @NonNull CardView cvTypeElevate,
      @NonNull CardView cvTypeHighPressureStage1, @NonNull CardView cvTypeHighPressureStage2,
      @NonNull CardView cvTypeHypertensiveCrisis, @NonNull CardView cvTypeNormal,
      @NonNull TextView tvBloodPressureType, @NonNull TextView tvDiastolic,
      @NonNull TextView tvDiastolic2, @NonNull TextView tvDiastolic3, @NonNull TextView tvDiastolic4,
      @NonNull TextView tvDiastolic5, @NonNull TextView tvSystolic, @NonNull TextView tvSystolic2,
      @NonNull TextView tvSystolic3, @NonNull TextView tvSystolic4, @NonNull TextView tvSystolic5,
      @NonNull TextView tvTypeElevate2, @NonNull TextView tvTypeElevate3,
      @NonNull TextView tvTypeElevate4, @NonNull TextView tvTypeElevate5,
      @NonNull TextView tvTypeNormal, @NonNull TextView tvUnitPulse, @NonNull TextView tvUnitPulse2,
      @NonNull TextView tvUnitPulse3, @NonNull TextView tvUnitPulse4,
      @NonNull TextView tvUnitPulse5, @NonNull TextView tvValueSystolic,
      @NonNull TextView tvValueSystolic2, @NonNull TextView tvValueSystolic3,
      @NonNull TextView tvValueSystolic4, @NonNull TextView tvValueSystolic5) {
    // Plain assignments in parameter order; no view is checked or changed here, since bind has
    // already rejected nulls.
    this.root = rootView;
    this.btnGotIt = btnGotIt;
    this.cvTypeElevate = cvTypeElevate;
    this.cvTypeHighPressureStage1 = cvTypeHighPressureStage1;
    this.cvTypeHighPressureStage2 = cvTypeHighPressureStage2;
    this.cvTypeHypertensiveCrisis = cvTypeHypertensiveCrisis;
    this.cvTypeNormal = cvTypeNormal;
    this.tvBloodPressureType = tvBloodPressureType;
    this.tvDiastolic = tvDiastolic;
    this.tvDiastolic2 = tvDiastolic2;
    this.tvDiastolic3 = tvDiastolic3;
    this.tvDiastolic4 = tvDiastolic4;
    this.tvDiastolic5 = tvDiastolic5;
    this.tvSystolic = tvSystolic;
    this.tvSystolic2 = tvSystolic2;
    this.tvSystolic3 = tvSystolic3;
    this.tvSystolic4 = tvSystolic4;
    this.tvSystolic5 = tvSystolic5;
    this.tvTypeElevate2 = tvTypeElevate2;
    this.tvTypeElevate3 = tvTypeElevate3;
    this.tvTypeElevate4 = tvTypeElevate4;
    this.tvTypeElevate5 = tvTypeElevate5;
    this.tvTypeNormal = tvTypeNormal;
    this.tvUnitPulse = tvUnitPulse;
    this.tvUnitPulse2 = tvUnitPulse2;
    this.tvUnitPulse3 = tvUnitPulse3;
    this.tvUnitPulse4 = tvUnitPulse4;
    this.tvUnitPulse5 = tvUnitPulse5;
    this.tvValueSystolic = tvValueSystolic;
    this.tvValueSystolic2 = tvValueSystolic2;
    this.tvValueSystolic3 = tvValueSystolic3;
    this.tvValueSystolic4 = tvValueSystolic4;
    this.tvValueSystolic5 = tvValueSystolic5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and searched; no new lookup is made.
    return root;
  }

  @NonNull
  public static InforBloodPressureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InforBloodPressureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs as its
    // search root. A non-null parent still lends its LayoutParams type to the root.
    View root = inflater.inflate(R.layout.dialog_infor_blood_pressure, parent, false);
    // Attaching afterwards needs a non-null parent. With attachToParent true and parent null,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InforBloodPressureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its search, so after a break id holds the id that returned null.
    // The label and the String local can both be named missingId because labels live in their own
    // namespace.
    missingId: {
      id = R.id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // Lookups follow field order, so when several children are missing only the earliest is
      // reported. If cv_type_elevate and tv_diastolic are both absent, the message names
      // cv_type_elevate and the remaining thirty lookups never run.
      id = R.id.cv_type_elevate;
      CardView cvTypeElevate = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeElevate == null) {
        break missingId;
      }

      id = R.id.cv_type_high_pressure_stage_1;
      CardView cvTypeHighPressureStage1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeHighPressureStage1 == null) {
        break missingId;
      }

      id = R.id.cv_type_high_pressure_stage_2;
      CardView cvTypeHighPressureStage2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeHighPressureStage2 == null) {
        break missingId;
      }

      id = R.id.cv_type_hypertensive_crisis;
      CardView cvTypeHypertensiveCrisis = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeHypertensiveCrisis == null) {
        break missingId;
      }

      id = R.id.cv_type_normal;
      CardView cvTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeNormal == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_type;
      TextView tvBloodPressureType = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureType == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView. If two children share an id,
      // whichever the search meets first is returned. A child holding the wrong widget class fails
      // with ClassCastException at the typed assignment, not with the missing-view message.
      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_diastolic2;
      TextView tvDiastolic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic2 == null) {
        break missingId;
      }

      id = R.id.tv_diastolic3;
      TextView tvDiastolic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic3 == null) {
        break missingId;
      }

      id = R.id.tv_diastolic4;
      TextView tvDiastolic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic4 == null) {
        break missingId;
      }

      id = R.id.tv_diastolic5;
      TextView tvDiastolic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic5 == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic2;
      TextView tvSystolic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic2 == null) {
        break missingId;
      }

      id = R.id.tv_systolic3;
      TextView tvSystolic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic3 == null) {
        break missingId;
      }

      id = R.id.tv_systolic4;
      TextView tvSystolic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic4 == null) {
        break missingId;
      }

      id = R.id.tv_systolic5;
      TextView tvSystolic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic5 == null) {
        break missingId;
      }

      // Numbering in this group starts at 2: tv_type_elevate2 through tv_type_elevate5 are
      // searched, and there is no unsuffixed tv_type_elevate lookup.
      id = R.id.tv_type_elevate2;
      TextView tvTypeElevate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeElevate2 == null) {
        break missingId;
      }

      id = R.id.tv_type_elevate3;
      TextView tvTypeElevate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeElevate3 == null) {
        break missingId;
      }

      id = R.id.tv_type_elevate4;
      TextView tvTypeElevate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeElevate4 == null) {
        break missingId;
      }

      id = R.id.tv_type_elevate5;
      TextView tvTypeElevate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeElevate5 == null) {
        break missingId;
      }

      id = R.id.tv_type_normal;
      TextView tvTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNormal == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse;
      TextView tvUnitPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse2;
      TextView tvUnitPulse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse2 == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse3;
      TextView tvUnitPulse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse3 == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse4;
      TextView tvUnitPulse4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse4 == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse5;
      TextView tvUnitPulse5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse5 == null) {
        break missingId;
      }

      id = R.id.tv_value_systolic;
      TextView tvValueSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSystolic == null) {
        break missingId;
      }

      id = R.id.tv_value_systolic2;
      TextView tvValueSystolic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSystolic2 == null) {
        break missingId;
      }

      id = R.id.tv_value_systolic3;
      TextView tvValueSystolic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSystolic3 == null) {
        break missingId;
      }

      id = R.id.tv_value_systolic4;
      TextView tvValueSystolic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSystolic4 == null) {
        break missingId;
      }

      // The thirty-second and final lookup; getting past it is the only way to reach the return
      // below.
      id = R.id.tv_value_systolic5;
      TextView tvValueSystolic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSystolic5 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root to match getRoot. The arguments must line up with
      // the constructor's parameter order, which type checking cannot enforce for these same-typed
      // views.
      return new InforBloodPressureDialogBinding((ConstraintLayout) rootView, btnGotIt, cvTypeElevate,
          cvTypeHighPressureStage1, cvTypeHighPressureStage2, cvTypeHypertensiveCrisis, cvTypeNormal,
          tvBloodPressureType, tvDiastolic, tvDiastolic2, tvDiastolic3, tvDiastolic4, tvDiastolic5,
          tvSystolic, tvSystolic2, tvSystolic3, tvSystolic4, tvSystolic5, tvTypeElevate2,
          tvTypeElevate3, tvTypeElevate4, tvTypeElevate5, tvTypeNormal, tvUnitPulse, tvUnitPulse2,
          tvUnitPulse3, tvUnitPulse4, tvUnitPulse5, tvValueSystolic, tvValueSystolic2,
          tvValueSystolic3, tvValueSystolic4, tvValueSystolic5);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

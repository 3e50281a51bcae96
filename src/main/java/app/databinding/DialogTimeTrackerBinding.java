/*
 * Holds typed references to the views of a time-entry dialog layout: hour and minute NumberPicker
 * views with their containers, AM and PM buttons, a container named switchApm, add and cancel
 * buttons, an icon and a label. The inflate methods route into bind, which looks up all eleven
 * required children by id. bind stops at the first missing child and throws with its resource
 * name, or else passes all of them to the private constructor. The resulting fields are final and
 * point into the one view tree rooted at getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;
import com.shawnlin.numberpicker.NumberPicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTimeTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPm;

  /**
   * Looked up by the id imageView22 rather than an id matching the field name, so a layout search
   * for image_icon would not find it.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * Hour and minute pickers are NumberPicker views, each with its own ConstraintLayout
   * container exposed separately.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final ConstraintLayout npHourContainer;

  @NonNull
  public final NumberPicker npMin;

  @NonNull
  public final ConstraintLayout npMinContainer;

  @NonNull
  public final ConstraintLayout switchApm;

  @NonNull
  public final TextView textView18;

  private DialogTimeTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAm, @NonNull TextView btnCancel, @NonNull TextView btnPm,
      @NonNull ImageView imageIcon, @NonNull NumberPicker npHour,
      @NonNull ConstraintLayout npHourContainer, @NonNull NumberPicker npMin,
      @NonNull ConstraintLayout npMinContainer, @NonNull ConstraintLayout switchApm,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAm = btnAm;
    this.btnCancel = btnCancel;
    this.btnPm = btnPm;
    this.imageIcon = imageIcon;
    this.npHour = npHour;
    this.npHourContainer = npHourContainer;
    this.npMin = npMin;
    this.npMinContainer = npMinContainer;
    this.switchApm = switchApm;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root. The
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting. id is overwritten before each search, so the first
    // lookup that returns null is the one named in the exception, and the remaining lookups are
    // never tried.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_am;
      TextView btnAm = ViewBindings.findChildViewById(rootView, id);
      if (btnAm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pm;
      TextView btnPm = ViewBindings.findChildViewById(rootView, id);
      if (btnPm == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.np_hour;
      // findChildViewById casts to the variable's type. A view with id np_hour that is not this
      // NumberPicker class therefore fails here with ClassCastException instead of returning null.
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_hour_container;
      ConstraintLayout npHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (npHourContainer == null) {
        break missingId;
      }

      id = R.id.np_min;
      NumberPicker npMin = ViewBindings.findChildViewById(rootView, id);
      if (npMin == null) {
        break missingId;
      }

      id = R.id.np_min_container;
      ConstraintLayout npMinContainer = ViewBindings.findChildViewById(rootView, id);
      if (npMinContainer == null) {
        break missingId;
      }

      id = R.id.switch_Apm;
      ConstraintLayout switchApm = ViewBindings.findChildViewById(rootView, id);
      if (switchApm == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // All eleven views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new DialogTimeTrackerBinding((ConstraintLayout) rootView, btnAdd, btnAm, btnCancel,
          btnPm, imageIcon, npHour, npHourContainer, npMin, npMinContainer, switchApm, textView18);
    }
    // For example, if np_min_container is missing, id still holds R.id.np_min_container and the
    // message ends in ':id/np_min_container'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_alarm layout to typed fields. These include two NumberPicker
 * widgets from the com.shawnlin.numberpicker library and two platform Switch widgets. inflate
 * creates the view tree and passes its root to bind. bind resolves eighteen required children in a
 * fixed order and either returns a holder with all of them or throws naming the first missing id.
 * Field names mostly match ids, but imageIcon is looked up under imageView22, so renaming either
 * side needs care.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogAlarmBinding implements ViewBinding {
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
   * Bound to the id imageView22, not to an id named after the field. textView22 is a separate id
   * that belongs to a TextView.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * This is the library NumberPicker imported above, not android.widget.NumberPicker. A platform
   * picker under np_hour would fail the cast in bind.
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
  public final ConstraintLayout soundContainer;

  /**
   * Declared as android.widget.Switch, so the element under sw_sound must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch swSound;

  @NonNull
  public final Switch swVibrate;

  /**
   * A ConstraintLayout, not a switch widget. The lookup requires a ConstraintLayout under
   * switch_Apm, while btnAm and btnPm are bound as separate TextViews.
   */
  @NonNull
  public final ConstraintLayout switchApm;

  /**
   * The numbering skips 20. Each of these four TextViews is bound by the id of the same name.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ConstraintLayout vibrateContainer;

  /**
   * Parameter order must match the call in bind. Neighbours of the same type, such as textView18
   * to textView22, could be swapped without a compile error.
   */
  private DialogAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAm, @NonNull TextView btnCancel, @NonNull TextView btnPm,
      @NonNull ImageView imageIcon, @NonNull NumberPicker npHour,
      @NonNull ConstraintLayout npHourContainer, @NonNull NumberPicker npMin,
      @NonNull ConstraintLayout npMinContainer, @NonNull ConstraintLayout soundContainer,
      @NonNull Switch swSound, @NonNull Switch swVibrate, @NonNull ConstraintLayout switchApm,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull ConstraintLayout vibrateContainer) {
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
    this.soundContainer = soundContainer;
    this.swSound = swSound;
    this.swVibrate = swVibrate;
    this.switchApm = switchApm;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.vibrateContainer = vibrateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens afterwards with addView, so
    // bind sees the dialog root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Exits normally only through the return at its end. Every failed lookup breaks to the throw
    // after the block.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_am;
      TextView btnAm = ViewBindings.findChildViewById(rootView, R.id.btn_am);
      if (btnAm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pm;
      TextView btnPm = ViewBindings.findChildViewById(rootView, R.id.btn_pm);
      if (btnPm == null) {
        break missingId;
      }

      id = R.id.imageView22;
      // Example: if imageView22 is missing, the lookups of btn_add, btn_am, btn_cancel and btn_pm
      // succeed and id equals R.id.imageView22. The exception then names imageView22, even though
      // the field is imageIcon.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.imageView22);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, R.id.np_hour);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_hour_container;
      ConstraintLayout npHourContainer = ViewBindings.findChildViewById(rootView, R.id.np_hour_container);
      if (npHourContainer == null) {
        break missingId;
      }

      id = R.id.np_min;
      NumberPicker npMin = ViewBindings.findChildViewById(rootView, R.id.np_min);
      if (npMin == null) {
        break missingId;
      }

      id = R.id.np_min_container;
      ConstraintLayout npMinContainer = ViewBindings.findChildViewById(rootView, R.id.np_min_container);
      if (npMinContainer == null) {
        break missingId;
      }

      id = R.id.sound_container;
      ConstraintLayout soundContainer = ViewBindings.findChildViewById(rootView, R.id.sound_container);
      if (soundContainer == null) {
        break missingId;
      }

      id = R.id.sw_sound;
      Switch swSound = ViewBindings.findChildViewById(rootView, R.id.sw_sound);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      Switch swVibrate = ViewBindings.findChildViewById(rootView, R.id.sw_vibrate);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.switch_Apm;
      // The id is switch_Apm with a capital A, and resource names are case-sensitive, so a
      // differently cased id would not match.
      ConstraintLayout switchApm = ViewBindings.findChildViewById(rootView, R.id.switch_Apm);
      if (switchApm == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.vibrate_container;
      ConstraintLayout vibrateContainer = ViewBindings.findChildViewById(rootView, R.id.vibrate_container);
      if (vibrateContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eighteen children have been
      // found.
      return new DialogAlarmBinding((ConstraintLayout) rootView, btnAdd, btnAm, btnCancel, btnPm,
          imageIcon, npHour, npHourContainer, npMin, npMinContainer, soundContainer, swSound,
          swVibrate, switchApm, textView18, textView19, textView21, textView22, vibrateContainer);
    }
    // getResourceName gives the full package:id/name string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

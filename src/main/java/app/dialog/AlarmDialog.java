/*
 * Shows a dialog for choosing an alarm time as hour, minute and AM/PM, with sound and vibration
 * switches. initView fills the pickers from either a snoozed time passed in or the stored alarm
 * time, then wires the widgets. The picker and AM/PM handlers only update the hour, minute and
 * isAm fields. onSaveClicked turns those fields into the next future time and hands it to the
 * AlarmListener, so setListener must be called before the dialog is shown. The sound and vibration
 * switches write their preference as soon as they are toggled, whether or not the user later
 * saves.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pritevik.bptracking.diabetestracker.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.ads.helpers.PrefsUtils;

import java.util.Calendar;

import app.databinding.DialogAlarmBinding;

public class AlarmDialog extends Dialog {

    DialogAlarmBinding binding;
    boolean soundOn, vibrateOn;
    int hour, minute;
    boolean isAm = true;
    AlarmListener listener;
    /**
     * The calendar that Save edits, created when the dialog is built; the local calendar in
     * initView shadows it, so the date Save starts from comes from the construction time, not from
     * the displayed time.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Read only when isSnooze is true; it must then be non-null, because it is unboxed to a long.
     */
    Long timeMillis;
    boolean isSnooze;
    /**
     * The AM button's text colors as inflated, used to restore whichever AM/PM button is not
     * selected.
     */
    ColorStateList normalTextColor;

    public AlarmDialog(@NonNull Context context, Long timeMillis, boolean isSnooze) {
        super(context);
        this.timeMillis = timeMillis;
        this.isSnooze = isSnooze;
        initView(context);
    }

    private void initView(Context context) {

        binding = DialogAlarmBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        soundOn = PrefsUtils.getBoolean("isAlarmSoundOn");
        vibrateOn = PrefsUtils.getBoolean("isVibrateOn");
        long alarmTime = PrefsUtils.getLong("AlarmTimeSet", Calendar.getInstance().getTimeInMillis());
        Calendar calendar = Calendar.getInstance();
        // Snooze starts from the passed time; otherwise the time comes from the "AlarmTimeSet"
        // preference.
        calendar.setTimeInMillis(isSnooze ? timeMillis : alarmTime);

        // A snoozed alarm is moved six hours ahead
        if (isSnooze) {
            calendar.add(Calendar.HOUR, 6);
        }

        // AM/PM is read after the snooze shift, so 9:00 AM snoozed becomes 3:00 PM and selects PM.
        isAm = calendar.get(Calendar.AM_PM) == Calendar.AM;
        // This must run before the AM branch recolors btnAm, or the saved normal color would be
        // the highlight color.
        normalTextColor = binding.btnAm.getTextColors();
        if (isAm) {
            binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.primary_400));
            binding.btnAm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
            binding.btnPm.setBackground(null);
        } else {
            binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.primary_400));
            binding.btnPm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
            binding.btnAm.setBackground(null);
        }

        binding.swSound.setChecked(soundOn);
        binding.swVibrate.setChecked(vibrateOn);

        // Calendar.HOUR is 0 to 11, so 12:15 PM gives hour 0 and minute 15. The fields then change
        // only through the picker listeners, so they always match what the pickers show.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);

        binding.npHour.setValue(calendar.get(Calendar.HOUR));
        binding.npMin.setValue(calendar.get(Calendar.MINUTE));

        binding.npHour.setOnValueChangedListener(this::onHourChanged);
        binding.npMin.setOnValueChangedListener(this::onMinuteChanged);
        binding.swSound.setOnCheckedChangeListener(this::onSoundToggled);
        binding.swVibrate.setOnCheckedChangeListener(this::onVibrateToggled);

        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        binding.btnAdd.setOnClickListener(this::onSaveClicked);
        // The lambdas capture context so the click handlers can look up the highlight color and
        // background.
        binding.btnAm.setOnClickListener((v) -> onAmClicked(context, v));
        binding.btnPm.setOnClickListener((v) -> onPmClicked(context, v));
    }

    private void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        hour = newVal;
    }

    private void onMinuteChanged(NumberPicker picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private void onSoundToggled(CompoundButton buttonView, boolean isChecked) {
        soundOn = isChecked;
        PrefsUtils.putBoolean("isAlarmSoundOn", isChecked);
    }

    private void onVibrateToggled(CompoundButton buttonView, boolean isChecked) {
        vibrateOn = isChecked;
        PrefsUtils.putBoolean("isVibrateOn", isChecked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Only hour, minute and AM_PM are replaced on the calendar taken when the dialog was created;
     * a time that has already passed today moves to tomorrow. setListener must be called before
     * Save.
     */
    private void onSaveClicked(View view) {
        dismiss();
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.AM_PM, isAm ? Calendar.AM : Calendar.PM);
        // after is strict, so a time equal to now also moves to tomorrow; for example 7:30 PM
        // picked at 8:00 PM becomes 7:30 PM the next day.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        listener.onTimeSet(calendar.getTimeInMillis());
    }

    /**
     * Highlights AM, gives PM back its normal color and background, and sets the isAm value that
     * Save uses; onPmClicked mirrors this.
     */
    private void onAmClicked(Context context, View view) {
        binding.btnAm.setTextColor(ContextCompat.getColor(context, R.color.primary_400));
        binding.btnAm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
        binding.btnPm.setBackground(null);
        binding.btnPm.setTextColor(normalTextColor);
        isAm = true;
    }

    private void onPmClicked(Context context, View view) {
        binding.btnPm.setTextColor(ContextCompat.getColor(context, R.color.primary_400));
        binding.btnPm.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_b3daff_c_8));
        binding.btnAm.setBackground(null);
        binding.btnAm.setTextColor(normalTextColor);
        isAm = false;
    }

    public void setListener(AlarmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen time as epoch milliseconds.
     */
    public interface AlarmListener {
        void onTimeSet(Long millis);
    }
}

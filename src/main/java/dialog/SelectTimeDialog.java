/*
 * Shows hour and minute pickers with AM and PM buttons, seeded from one Calendar read when the
 * dialog is built. The picker listeners and the buttons keep hour, minute and isAm current. Add
 * writes them back into that same Calendar and passes its millisecond time to the listener, if one
 * is set.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pritevik.bptracking.diabetestracker.R;

import java.util.Calendar;

import app.databinding.DialogTimeTrackerBinding;

/**
 * Picks a time of day in 12-hour form, opening on the current time. Add reports today's date at
 * the picked hour and minute.
 */
public class SelectTimeDialog extends Dialog {

    public interface TimeListener {
        void onAcceptTime(Long time);
    }

    private final DialogTimeTrackerBinding binding;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Zero-based 12-hour value, as Calendar.HOUR gives it.
     */
    private int hour;
    private int minute;
    /**
     * True when AM is chosen; only selectAmPm changes it.
     */
    private boolean isAm;
    private TimeListener listener;

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
        binding = DialogTimeTrackerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        // Calendar.HOUR runs 0 to 11, so 12:15 PM shows as hour 0 with PM selected.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        binding.npHour.setValue(hour);
        binding.npMin.setValue(minute);
        // Seeds isAm and the button highlight from the current half of the day.
        selectAmPm(calendar.get(Calendar.AM_PM) == Calendar.AM);

        binding.npHour.setOnValueChangedListener((picker, oldVal, newVal) -> hour = newVal);
        binding.npMin.setOnValueChangedListener((picker, oldVal, newVal) -> minute = newVal);
        binding.btnAm.setOnClickListener(v -> selectAmPm(true));
        binding.btnPm.setOnClickListener(v -> selectAmPm(false));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnAdd.setOnClickListener(this::onAddClicked);
    }

    public void setTimeListener(TimeListener listener) {
        this.listener = listener;
    }

    /**
     * Gives the chosen button the shared rounded background and clears the other one's.
     */
    private void selectAmPm(boolean am) {
        isAm = am;
        binding.btnAm.setBackground(am ? ContextCompat.getDrawable(getContext(), R.drawable.bg_b3daff_c_8) : null);
        binding.btnPm.setBackground(am ? null : ContextCompat.getDrawable(getContext(), R.drawable.bg_b3daff_c_8));
    }

    private void onAddClicked(View view) {
        dismiss();
        // HOUR is resolved together with AM_PM, so hour 3, minute 5 and PM give 15:05. The date,
        // seconds and milliseconds stay as the Calendar held them when the dialog was created.
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.AM_PM, isAm ? Calendar.AM : Calendar.PM);
        if (listener != null) {
            listener.onAcceptTime(calendar.getTimeInMillis());
        }
    }
}

/*
 * Shows a title-less dialog that spans the screen width and sits at the bottom of the screen. It
 * has one button for each kind of reading plus a close button. Each click goes only to the
 * matching method of the listener passed to the constructor, so hiding the dialog or opening a
 * screen is left to that listener.
 */
package tracker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.DialogAddTrackerBinding;

/** The + button's dialog: pick which kind of reading to add. Each tap goes to the listener. */
public class AddTrackerDialog extends Dialog {

    /**
     * The dialog calls exactly one of these per tap and does not dismiss itself, even on close.
     */
    public interface OnTrackerClickListener {
        void onBloodOxygenClick();

        void onTemperatureClick();

        void onBloodPressureClick();

        void onBloodSugarClick();

        void onCloseClick();
    }

    public AddTrackerDialog(Context context, OnTrackerClickListener listener) {
        super(context);
        // A window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAddTrackerBinding binding = DialogAddTrackerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Set after the content view, so the window is full width and only as tall as its buttons
        // need.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.btnAddBloodSugar.setOnClickListener(v -> listener.onBloodSugarClick());
        binding.btnAddBloodPressure.setOnClickListener(v -> listener.onBloodPressureClick());
        binding.btnAddBloodOxygen.setOnClickListener(v -> listener.onBloodOxygenClick());
        binding.btnAddTemperature.setOnClickListener(v -> listener.onTemperatureClick());
        binding.btnCloseAddTracker.setOnClickListener(v -> listener.onCloseClick());
    }
}

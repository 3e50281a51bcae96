/*
 * Shows the blood-oxygen info layout as a full-width, centered dialog on a transparent window
 * background; tapping OK or pressing back dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.DialogInforBloodOxygenBinding;

/**
 * Centered dialog explaining the blood oxygen ranges; OK closes it.
 */
public class InfoDialog extends Dialog {
    public InfoDialog(@NonNull Context context) {
        super(context);
        DialogInforBloodOxygenBinding binding = DialogInforBloodOxygenBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Layout, gravity and background are set on the window after the content is in place;
        // height wraps the content while width spans the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the back key closes it as well as OK.
        setCancelable(true);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}

/*
 * A static information dialog whose only control closes it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.InforBloodPressureDialogBinding;

/**
 * The blood pressure category table (normal, elevated, stage 1, stage 2, crisis); "Got it"
 * closes it.
 */
public class SuggestionBpDialog extends Dialog {
    public SuggestionBpDialog(@NonNull Context context) {
        super(context);
        // The binding stays a local, since no view is needed after the close button is wired.
        InforBloodPressureDialogBinding binding = InforBloodPressureDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Full width and centered, with a transparent window so only the inflated layout's own
        // backgrounds are drawn.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Pressing back also closes it.
        setCancelable(true);
        binding.btnGotIt.setOnClickListener(v -> dismiss());
    }
}

/*
 * Shows the blood-sugar info layout as a full-width, centered dialog over a transparent window
 * background; OK or back closes it.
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

import app.databinding.InforBloodSugarDialogBinding;

/** Centered blood-sugar info popup; OK closes it. */
public class BloodSugarInfoDialog extends Dialog {
    public BloodSugarInfoDialog(@NonNull Context context) {
        super(context);
        InforBloodSugarDialogBinding binding = InforBloodSugarDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Window settings come after setContentView so they apply to the window that now holds the
        // layout. Full width with wrapped height keeps it only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}

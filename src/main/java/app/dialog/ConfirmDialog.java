/*
 * Shows a centered confirmation dialog. The close icon only dismisses it, while the other button
 * calls ConfirmListener.onConfirm, so a listener must be set before that tap.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.DialogSendBinding;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        binding = DialogSendBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        binding.imgClose.setOnClickListener(this::onCancelClicked);
        // The button bound as btnCancel is the one that reports the confirmation.
        binding.btnCancel.setOnClickListener(this::onConfirmClicked);
    }

    DialogSendBinding binding;
    ConfirmListener listener;

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Does not dismiss; closing the dialog after confirming is left to the listener.
     */
    private void onConfirmClicked(View view) {
        listener.onConfirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

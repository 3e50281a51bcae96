/*
 * Shows a centered information dialog whose image is picked from the device language. The OK
 * button only dismisses it.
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

import com.pritevik.bptracking.diabetestracker.R;

import java.util.Locale;

import app.databinding.DialogInfoTemperatureBinding;

public class TemperatureInfoDialog extends Dialog {
    public TemperatureInfoDialog(@NonNull Context context) {
        super(context);
        binding = DialogInfoTemperatureBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        binding.btnOk.setOnClickListener(this::onCloseClicked);
        // language is already set here: field initializers run right after super(context), before
        // the rest of the constructor body, even though the field is declared below.
        setInfoImage();
    }

    DialogInfoTemperatureBinding binding;
    /**
     * The language code is captured once, when the dialog is created; a later locale change does
     * not affect an open dialog.
     */
    private String language = Locale.getDefault().getLanguage();

    private void setInfoImage() {
        // Only en, es, fr, hi and pt set an image; any other code, such as "de", matches no case,
        // so the image from the layout stays as it is.
        switch (language) {
            case "en":
                binding.imgInformation.setImageResource(R.drawable.temperature_info_en);
                break;
            case "es":
                binding.imgInformation.setImageResource(R.drawable.temperature_info_es);
                break;
            case "fr":
                binding.imgInformation.setImageResource(R.drawable.temperature_info_fr);
                break;
            case "hi":
                binding.imgInformation.setImageResource(R.drawable.temperature_info_hi);
                break;
            case "pt":
                binding.imgInformation.setImageResource(R.drawable.temperature_info_pt);
                break;
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}

/*
 * Wires each row of the settings screen to its action. Three rows open a screen directly. Export
 * first asks which kind of reading to export, and the chosen zero-based list index plus one
 * becomes the export code, so the third item gives 3. Rate hands off to the host activity's rating
 * dialog, and share sends a text naming the app's package through the system chooser.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.language.LanguageActivity;

import app.databinding.FragmentSettingBinding;
import base.BaseActivity;
import base.BaseFragment;
import dialog.RateCallback;

/** Settings page: language, unit, export, share, rating and policy rows. */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    @Override
    protected FragmentSettingBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSettingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {
        // Each row starts a new activity; none of them returns a result here.
        binding.lang.setOnClickListener(v -> startActivity(new Intent(requireContext(), LanguageActivity.class)));
        binding.unit.setOnClickListener(v -> startActivity(new Intent(requireContext(), UnitActivity.class)));
        binding.policy.setOnClickListener(v -> startActivity(new Intent(requireContext(), PolicyActivity.class)));
        // ExportFileActivity reads "fileExport": 1 blood sugar, 2 blood pressure, 3 blood oxygen, other temperature.
        binding.export.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.export_choose_kind)
                .setItems(R.array.export_kinds, (dialog, which) -> startActivity(new Intent(requireContext(), ExportFileActivity.class)
                        .putExtra("fileExport", which + 1)))
                .show());
        // The host must be a BaseActivity or the cast throws; the plain RateCallback's methods are
        // empty, so no outcome triggers anything here.
        binding.rate.setOnClickListener(v ->
                ((BaseActivity<?>) requireActivity()).showRateDialog(requireActivity(), new RateCallback()));
        binding.share.setOnClickListener(v -> {
            // The app's package name fills the format argument of share_app_text.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, requireContext().getPackageName()));
            // createChooser shows the app picker every time rather than going to a default app.
            startActivity(Intent.createChooser(send, getString(R.string.share_app_chooser)));
        });
    }
}

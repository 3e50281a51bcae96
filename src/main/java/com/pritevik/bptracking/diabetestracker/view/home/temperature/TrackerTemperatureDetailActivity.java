/*
 * Shows one stored temperature reading, chosen by the "id_tracker" extra, with its value, range
 * marker, date, time and note. onResume reloads the list from TemperatureViewModel and rebinds
 * each time, so changes made on the edit screen appear on return. If no reading has that id, the
 * screen closes. Delete asks through ConfirmDialog, removes the reading through the ViewModel, and
 * restarts MainActivity with "is_success". A banner ad loads only with consent, network and the
 * config flag.
 */
package com.pritevik.bptracking.diabetestracker.view.home.temperature;

import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.temperature.data.Temperature;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryTemperatureActivity;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;
import app.databinding.ActivityTrackerTemperatureDetailBinding;
import app.dialog.ConfirmDialog;
import app.dialog.TemperatureInfoDialog;

import banner.BannerConfig;
import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.temperature.ui.TemperatureViewModel;

public class TrackerTemperatureDetailActivity extends BaseActivity<ActivityTrackerTemperatureDetailBinding> {

    /**
     * Defaults to 0 when the extra is missing. Both the lookup and the edit screen use it.
     */
    private int trackerId = 0;

    /**
     * These stay 0 until setRange runs, and updateRangeIndicator compares against them.
     */
    private double minValue;
    private double maxValue;
    private double value = 0;

    private boolean isLoaded = false;
    List<Temperature> trackers;

    /**
     * Set by findSelectedTracker to the last reading whose id matches.
     */
    private Temperature selectedTracker;
    /**
     * Formats day/month/two-digit year in the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    /**
     * Hours and minutes on a 24-hour clock.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private TemperatureViewModel viewModel;
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Scoped to this activity, so the same ViewModel is returned while the activity lives.
        viewModel = new ViewModelProvider(this).get(TemperatureViewModel.class);
        trackerId = getIntent().getIntExtra("id_tracker", 0);

        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll) {
            BannerConfig.BannerConfigBuilder configBuilder = new BannerConfig.BannerConfigBuilder();
            configBuilder.adUnitId = getString(R.string.banner_all);
            configBuilder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // Integer.parseInt throws NumberFormatException unless the text of cbFetchInterval is
            // a plain integer.
            configBuilder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            configBuilder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), configBuilder);
        } else {
            // Hides the whole banner container when any condition fails, so no empty space is
            // left.
            binding.rlBanner.setVisibility(View.GONE);
        }

        // Fixed range: below 36.1 is low, 36.1 through 37.3 inclusive is normal, and above 37.3 is
        // high.
        setRange(36.1, 37.3);
    }

    @Override
    protected void initListeners() {
        binding.cvHistory.setOnClickListener(this::openHistory);
        binding.btnDeleteTrackerBS.setOnClickListener(this::showDeleteDialog);
        binding.btnEditTrackerBS.setOnClickListener(this::openEditScreen);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.imgMoreInfoBs.setOnClickListener(this::showInfoDialog);
    }

    @Override
    protected ActivityTrackerTemperatureDetailBinding createViewBinding() {
        return ActivityTrackerTemperatureDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackers = viewModel.getTemperatures();
        // A null list becomes empty, so the lookup runs safely and bindTracker then closes the
        // screen.
        if (trackers == null) {
            trackers = new ArrayList<>();
        }
        bindTracker();
    }

    private void findSelectedTracker() {
        // Does not stop at the first match, so with duplicate ids the last one wins.
        for (Temperature temperature : trackers) {
            Log.d("debugDetail", "with idTracker and bsID is " + temperature.getId() + trackerId);
            if (temperature.getId() == trackerId) {
                selectedTracker = temperature;
            }
        }
    }

    private void bindTracker() {
        findSelectedTracker();
        // No stored reading has this id, as with a missing extra: nothing to show.
        if (selectedTracker == null) {
            finish();
            return;
        }
        value = selectedTracker.getValue();
        binding.etBloodSugarInput.setText(String.valueOf(value));
        binding.etBloodSugarInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
        // Must run after setRange has filled minValue and maxValue.
        updateRangeIndicator(value);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTracker.getTime());
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, the same instant
        // as on the line above.
        binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));

        // The note section is hidden for a missing or empty note.
        if (selectedTracker.getNote() == null || selectedTracker.getNote().isEmpty()) {
            binding.layoutTakeNote.setVisibility(View.GONE);
            binding.tvNoteTitle.setVisibility(View.GONE);
        } else {
            binding.layoutTakeNote.setVisibility(View.VISIBLE);
            binding.tvNoteTitle.setVisibility(View.VISIBLE);
            binding.etTakeNote.setText(selectedTracker.getNote());
        }
    }

    private void openHistory(View view) {
        Intent historyIntent = new Intent(this, HistoryTemperatureActivity.class);
        startActivity(historyIntent);
    }

    private void deleteTracker(ConfirmDialog confirmDeleteDialog) {
        // Deletes the reading held in selectedTracker. The detail screen's id then no longer
        // exists.
        viewModel.deleteTemperature(selectedTracker);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_success", true);
        startActivity(intent);
        finishAffinity();
        // The dialog is dismissed so it is not left attached to the activity that finishAffinity
        // is closing.
        confirmDeleteDialog.dismiss();
    }

    private void showDeleteDialog(View view) {
        ConfirmDialog confirmDeleteDialog = new ConfirmDialog(this);
        // The lambda captures this dialog, so deleteTracker can dismiss the same instance.
        confirmDeleteDialog.setListener(() -> deleteTracker(confirmDeleteDialog));
        confirmDeleteDialog.show();
    }

    private void openEditScreen(View v) {
        Intent intent = new Intent(this, AddTrackerTemperatureActivity.class);
        intent.putExtra("is_edit_tracker", true);
        // Passes the same id, and onResume rebinds the edited reading on return.
        intent.putExtra("id_tracker", trackerId);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showInfoDialog(View view) {
        TemperatureInfoDialog dialog = new TemperatureInfoDialog(this);
        dialog.show();
    }

    private void setRange(double min, double max) {
        minValue = min;
        maxValue = max;

        // With the fixed range this shows "< 36.1", "36.1 ~ 37.3" and "> 37.3".
        binding.tvRangeLowValue.setText("< " + minValue);
        binding.tvRangeNormalValue.setText(minValue + " ~ " + maxValue);
        binding.tvRangePreDiabetesValue.setText("> " + maxValue);
    }

    /**
     * Exactly one of the three markers is visible. For example, 37.3 is normal because the upper
     * bound is inclusive, and 37.4 shows the third marker. INVISIBLE keeps the hidden markers'
     * layout space.
     */
    private void updateRangeIndicator(double currentValue) {
        if (currentValue < minValue) {
            binding.imgSelectRange.setVisibility(View.VISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
        } else if (currentValue >= minValue && currentValue <= maxValue) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.VISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
        } else {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Displays one stored blood pressure reading chosen by the id_tracker extra, with its values,
 * optional note and formatted date and time, and offers delete, edit and history. The reading list
 * is fetched from BloodPressureViewModel on every onResume and searched for the id, so edits
 * appear on return; when no reading matches, the activity finishes. Deleting goes through a
 * ConfirmDialog, then restarts MainActivity with an is_success extra while closing the task. A
 * banner loads only when consent, network and a remote flag allow it.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_pressure;

import banner.BannerConfig;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;

import app.databinding.ActivityTrackerBloodPressureDetailBinding;

import app.dialog.ConfirmDialog;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodPressureActivity;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import bloodpressure.BloodPressureRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.bloodpressure.statistics.BloodPressureViewModel;

public class TrackerBloodPressureDetailActivity extends BaseActivity<ActivityTrackerBloodPressureDetailBinding> {

    List<BloodPressureRecord> trackers;
    BloodPressureRecord selectedTracker;
    int trackerId;
    /**
     * Reused for every bind; only its time is replaced from the record before formatting.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    /**
     * Both formats use the default locale; this one is 24-hour, so a reading at quarter past two
     * in the afternoon shows as 14:15.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private BloodPressureViewModel viewModel;
    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        viewModel = new ViewModelProvider(this).get(BloodPressureViewModel.class);
        // Read once; every later onResume searches for this same id, including after the record
        // was edited.
        trackerId = getIntent().getIntExtra("id_tracker", 0);
        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(R.string.banner_all);
            bannerConfig.bannerSize = BannerConfig.BannerSize.Adaptive;
            // The interval goes through String.valueOf and parseInt, so it must print as a plain
            // integer or NumberFormatException is thrown; 30 becomes 30.
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));

            AdManager.getInstance().loadBanner(this,findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected ActivityTrackerBloodPressureDetailBinding createViewBinding() {
        return ActivityTrackerBloodPressureDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        binding.btnDeleteTrackerBP.setOnClickListener(v -> showDeleteDialog(v));
        binding.btnEditTrackerBP.setOnClickListener(v -> openEditScreen(v));
        binding.cvHistory.setOnClickListener(v -> openHistory(v));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null list becomes empty, so the search below finds nothing and the screen closes
        // rather than failing.
        trackers = viewModel.getAllTrackers();
        if (trackers == null) {
            trackers = new ArrayList<>();
        }
        bindTrackerData();
    }

    private void findSelectedTracker() {
        // Scans the whole list without stopping, so if two records shared the id, the later one
        // would be kept.
        for (BloodPressureRecord item : this.trackers) {
            if (item.getId() == trackerId) {
                selectedTracker = item;
            }
        }
    }

    private void bindTrackerData() {
        findSelectedTracker();
        // No stored reading has this id, as with a missing extra: nothing to show.
        if (selectedTracker == null) {
            finish();
            return;
        }
        binding.etSystolicInput.setText(String.valueOf(selectedTracker.getSystolic()));
        binding.etDiastolicInput.setText(String.valueOf(selectedTracker.getDiastolic()));
        binding.etPulseInput.setText(String.valueOf(selectedTracker.getPulse()));
        // The note section is hidden for a missing or empty note.
        if (selectedTracker.getNote() == null || selectedTracker.getNote().isEmpty()) {
            binding.layoutTakeNote.setVisibility(View.GONE);
            binding.tvNoteTitle.setVisibility(View.GONE);
        } else {
            binding.layoutTakeNote.setVisibility(View.VISIBLE);
            binding.tvNoteTitle.setVisibility(View.VISIBLE);
            binding.etTakeNote.setText(selectedTracker.getNote());
        }
        // The record time is epoch milliseconds; the same instant feeds both the date and the time
        // text.
        calendar.setTimeInMillis(selectedTracker.getTime());
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        binding.tvTime.setText(timeFormat.format(calendar.getTime()));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void deleteTracker(ConfirmDialog dialog) {
        // MainActivity then receives is_success true, and finishAffinity drops this screen and
        // those beneath it from the task.
        viewModel.deleteTracker(selectedTracker);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_success", true);
        startActivity(intent);
        finishAffinity();
        dialog.dismiss();
    }

    private void showDeleteDialog(View view) {
        ConfirmDialog dialogDelete = new ConfirmDialog(this);
        // The lambda closes over dialogDelete so deleteTracker can dismiss the same dialog it came
        // from.
        dialogDelete.setListener(() -> {
            deleteTracker(dialogDelete);
        });
        dialogDelete.show();
    }

    /**
     * This screen is not finished, so coming back from the edit screen runs onResume and rebinds
     * the updated record.
     */
    private void openEditScreen(View view) {
        Intent intent = new Intent(this, AddTrackerBloodPressureActivity.class);
        intent.putExtra("is_edit_tracker", true);
        intent.putExtra("id_tracker", trackerId);
        startActivity(intent);
    }

    private void openHistory(View view) {
        Intent intent = new Intent(this, HistoryBloodPressureActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows one stored blood oxygen reading picked by the id_tracker extra: its value, date, time,
 * optional note and which of four range markers applies. onResume reloads all readings from the
 * view model and looks the id up again, so changes saved in the edit screen appear on return; if
 * no reading has that id the screen closes. The range limits are set once in initViews, before
 * onResume first calls updateRangeIndicator with them. Delete passes through a confirm dialog and
 * restarts MainActivity with is_success set, while edit opens AddTrackerBloodOxygenActivity in
 * edit mode with the same id. A banner is loaded only when consent, network and config allow it.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodOxygenActivity;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;

import app.databinding.TrackerBloodOxygenDetailBinding;

import app.dialog.ConfirmDialog;
import app.dialog.InfoDialog;

import banner.BannerConfig;

import viewmodel.TrackerBloodOxygenViewModel;

import bloodoxygen.BloodOxygenRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import base.BaseActivity;

import org.jetbrains.annotations.NotNull;

public class TrackerBloodOxygenDetailActivity extends BaseActivity<TrackerBloodOxygenDetailBinding> {

    private TrackerBloodOxygenViewModel viewModel; // ViewModel for managing data
    private BloodOxygenRecord selectedTracker; // The selected tracker for displaying details
    List<BloodOxygenRecord> trackers; // List of all trackers

    /**
     * Stays 0 when the intent has no id_tracker extra.
     */
    private int trackerId = 0;
    private int oxygenValue = 0;

    /**
     * These three stay 0 until setRangeLimits runs in initViews.
     */
    private int criticalLimit;
    private int normalMax;
    private int normalMin;

    private boolean isEdited = false;

    /**
     * Formats in the default time zone as day/month/two-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        viewModel = new ViewModelProvider(this).get(TrackerBloodOxygenViewModel.class);
        trackerId = getIntent().getIntExtra("id_tracker", 0);

        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(R.string.banner_all);
            bannerConfig.bannerSize = BannerConfig.BannerSize.Adaptive;
            // cbFetchInterval is turned into an int through its string form, so parseInt throws
            // NumberFormatException if that form is not a plain integer.
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            // The banner and shimmer views are looked up by id rather than through the binding.
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

        // Initialize range limits
        setRangeLimits(90, 97, 94);
    }

    @Override
    protected void initListeners() {
        binding.cvHistory.setOnClickListener(this::onHistoryClick);
        binding.btnDeleteTrackerBs.setOnClickListener(this::onDeleteClick);
        binding.btnEditTrackerBs.setOnClickListener(this::onEditClick);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.imgMoreInfoBs.setOnClickListener(this::onInfoClick);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Retrieve the list of trackers from ViewModel
        trackers = viewModel.getAllBloodOxygen();
        // Falling back to an empty list lets findSelectedTracker run with no match, so
        // showTrackerDetail closes the screen instead of failing.
        if (trackers == null) {
            trackers = new ArrayList<>();
        }

        // Show tracker details
        showTrackerDetail();
    }

    @NotNull
    @Override
    protected TrackerBloodOxygenDetailBinding createViewBinding() {
        return TrackerBloodOxygenDetailBinding.inflate(LayoutInflater.from(this));
    }

    // Method to display details of the selected tracker
    private void showTrackerDetail() {
        // Must follow the list refresh in onResume, because the match is searched only in
        // trackers.
        findSelectedTracker(); // Find and set the selected tracker based on ID
        // No stored reading has this id, as with a missing extra: nothing to show.
        if (selectedTracker == null) {
            finish();
            return;
        }
        oxygenValue = selectedTracker.getValue();
        binding.etBloodSugarInput.setText(String.valueOf(oxygenValue));
        binding.etBloodSugarInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(5)
        });

        updateRangeIndicator(oxygenValue);

        Calendar calendar = Calendar.getInstance();
        // getTime is the reading's timestamp in epoch milliseconds; the calendar converts it for
        // the two formatters.
        calendar.setTimeInMillis(selectedTracker.getTime());

        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        // SimpleDateFormat.format accepts a Number as milliseconds, so passing the long here gives
        // the same instant as the Date used for the date line.
        binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));

        // The note section is shown only for a non-null, non-empty note, so a blank note hides the
        // title as well.
        if (selectedTracker.getNote() != null && !selectedTracker.getNote().isEmpty()) {
            // Show the note layout and the note title and set the note
            binding.layoutTakeNote.setVisibility(View.VISIBLE);
            binding.tvNoteTitle.setVisibility(View.VISIBLE);
            binding.etTakeNote.setText(selectedTracker.getNote());
        } else {
            // Hide the note layout and note title
            binding.layoutTakeNote.setVisibility(View.GONE);
            binding.tvNoteTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every record without stopping, so with duplicate ids the last match is the one kept.
     */
    private void findSelectedTracker() {
        for (BloodOxygenRecord bloodOxygenRecord : trackers) {
            Log.d("debugDetail", "with idTracker and bsID is " + bloodOxygenRecord.getId() + trackerId);
            if (bloodOxygenRecord.getId().intValue() == trackerId) {
                this.selectedTracker = bloodOxygenRecord;
            }
        }
    }
    private void onHistoryClick(View view) {
        Intent intent = new Intent(this, HistoryBloodOxygenActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing is deleted until the dialog's listener fires onDeleteConfirmed.
     */
    private void onDeleteClick(View view) {
        ConfirmDialog confirmDeleteDialog = new ConfirmDialog(this);
        confirmDeleteDialog.setListener(() -> onDeleteConfirmed(confirmDeleteDialog));
        confirmDeleteDialog.show();
    }

    /**
     * After deleting, MainActivity starts with is_success true and finishAffinity closes this
     * task's activities before the dialog is dismissed.
     */
    private void onDeleteConfirmed(ConfirmDialog dialog) {
        viewModel.deleteBloodOxygen(selectedTracker);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_success", true);
        startActivity(intent);
        finishAffinity();
        dialog.dismiss();
    }


    /**
     * This screen is not finished, so returning from the edit screen runs onResume and reloads the
     * edited reading.
     */
    private void onEditClick(View view) {
        Intent intent = new Intent(this, AddTrackerBloodOxygenActivity.class);
        intent.putExtra("is_edit_tracker", true);
        intent.putExtra("id_tracker", trackerId);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onInfoClick(View view) {
        InfoDialog infoDialog = new InfoDialog(this);
        infoDialog.show();

    }

    /**
     * Builds the four range labels from the limits. With 90, 97, 94 they read low 90 ~ 93, normal
     * 94 ~ 96, pre-diabetes 97 ~ 100 and diabetes < 90%. The 90 lower bound of the low label is
     * fixed text, not the critical parameter.
     */
    private void setRangeLimits(int critical, int normalMax, int normalMin) {
        this.criticalLimit = critical;
        this.normalMax = normalMax;
        this.normalMin = normalMin;

        // Update range text values
        binding.tvRangeLowValue.setText("90 ~ " + (normalMin - 1));
        binding.tvRangeNormalValue.setText(normalMin + " ~ " + (normalMax - 1));
        binding.tvRangePreDiabetesValue.setText(normalMax + " ~ 100");
        binding.tvRangeDiabetesValue.setText("< " + critical + "%");


    }

    /**
     * Checks run in order: below criticalLimit, then normalMax to 100, then normalMin up to
     * normalMax, then 90 up to normalMin. With 90/97/94, a value of 89 marks the diabetes image,
     * 98 pre-diabetes, 95 normal and 92 range. A value above 100 matches no branch, so all four
     * images keep their previous visibility.
     */
    private void updateRangeIndicator(int oxygenValue) {
        if (oxygenValue < criticalLimit) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.VISIBLE);
        } else if (oxygenValue >= normalMax && oxygenValue <= 100) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.VISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (oxygenValue >= normalMin && oxygenValue < normalMax) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.VISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (oxygenValue >= 90 && oxygenValue < normalMin) {
            binding.imgSelectRange.setVisibility(View.VISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        }
    }



}

/*
 * Shows one stored blood sugar reading, chosen by the "id_tracker" extra, lets the user switch its
 * display between mmol/L and mg/dL, and marks which of four ranges the value falls in. Each
 * onResume reloads every record from the view model and bindRecord searches them for the id, so
 * changes made on the edit screen appear on return. If no record matches, the activity finishes.
 * The range limits depend on the record's status and the active unit: setRangeLimits fills them
 * through setRangeValues, and setRangeIndicator must come after because it reads them.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_sugar;

import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodSugarActivity;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.dialog.ConfirmDialog;
import app.dialog.BloodSugarInfoDialog;

import viewmodel.TrackerBloodSugarViewModel;

import app.data.bloodsugar.BloodSugarRecord;
import app.databinding.ActivityTrackerBloodSugarDetailBinding;

import base.BaseActivity;
import banner.BannerConfig;

public class TrackerBloodSugarDetailActivity extends BaseActivity<ActivityTrackerBloodSugarDetailBinding> {
    /**
     * Indexed by the record's status code; the order of adds in loadStatusLabels sets this
     * mapping.
     */
    private final ArrayList<String> statusLabels = new ArrayList<>();
    /**
     * Stays 0 when the extra is absent, and that id is then searched for like any other.
     */
    private int trackerId = 0;
    /**
     * 0 is mmol/L and 1 is mg/dL, the same codes setRangeLimits expects.
     */
    private int unitIndex = 0;
    /**
     * Both stored values are kept, so switching unit shows the other saved number rather than
     * converting.
     */
    private float mmolValue = 0.0f, mgValue = 0.0f;
    /**
     * Only setRangeValues writes these; they stay 0 until a status from 0 to 7 has been applied.
     */
    private float lowLimit, normalLimit, preDiabetesLimit;
    private BloodSugarRecord selectedRecord;
    private int statusIndex;
    List<BloodSugarRecord> records;
    /**
     * The pattern gives a two-digit year, so a reading taken on 5 March 2024 shows as "05/03/24".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private TrackerBloodSugarViewModel viewModel;

    // Shows the marker of the range the value falls into
    private void setRangeIndicator(float value) {
        // All tests use strict less-than, so a value equal to a limit moves up a range: 5.5 with
        // limits 4.0, 5.5 and 7.0 marks pre-diabetes. INVISIBLE keeps the layout space of the
        // unused markers.
        if (value < lowLimit) {
            binding.imgSelectRange.setVisibility(View.VISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (value < normalLimit) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.VISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else if (value < preDiabetesLimit) {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.VISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.INVISIBLE);
        } else {
            binding.imgSelectRange.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeNormal.setVisibility(View.INVISIBLE);
            binding.imgSelectRangePreDiabetes.setVisibility(View.INVISIBLE);
            binding.imgSelectRangeDiabetes.setVisibility(View.VISIBLE);
        }
    }

    private void findSelectedRecord() {
        // The loop has no break, so if ids repeat, the last matching record wins.
        for (BloodSugarRecord bs : records) {
            Log.d("debugDetail", "with idTracker and bsID is " + bs.getId() + trackerId);
            if (bs.getId() == trackerId) {
                selectedRecord = bs;
            }
        }
    }

    private void setRangeValues(float low, float normal, float preDiabetes) {
        lowLimit = low;
        normalLimit = normal;
        preDiabetesLimit = preDiabetes;
        // Builds labels from the float text; for example 4.0 and 5.5 give "< 4.0" and "4.0 ~ 5.5".
        binding.tvRangeLowValue.setText("< " + low);
        binding.tvRangeNormalValue.setText(low + " ~ " + normal);
        binding.tvRangePreDiabetesValue.setText(normal + " ~ " + preDiabetes);
        binding.tvRangeDiabetesValue.setText("> " + preDiabetes);

    }

    private void bindRecord() {
        findSelectedRecord();
        // No stored reading has this id, as with a missing extra: nothing to show.
        if (selectedRecord == null) {
            finish();
            return;
        }
        // The status picks the range set and the label below.
        statusIndex = selectedRecord.getStatus();
        mmolValue = selectedRecord.getMmolValue();
        mgValue = selectedRecord.getMgValue();
        if (Objects.equals(UnitPrefs.getUnit(this), "mmol/L")) {
            unitIndex = 0;
            binding.imgActiveMg.setImageResource(R.drawable.ic_radio_non_select);
            binding.imgActiveMmol.setImageResource(R.drawable.ic_radio_selected);
            // Values go through the same two-decimal rounding as in selectMmolUnit and
            // selectMgUnit, so the screen shows the same text whichever way the unit was chosen.
            binding.etBloodSugarInput.setText(String.valueOf(Math.round(mmolValue * 100.0f) / 100.0));
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(5);
            binding.etBloodSugarInput.setFilters(filters);
            // The limits must be set before setRangeIndicator compares the value against them.
            setRangeLimits(statusIndex, unitIndex);
            setRangeIndicator(mmolValue);
        } else {
            unitIndex = 1;
            binding.imgActiveMg.setImageResource(R.drawable.ic_radio_selected);
            binding.imgActiveMmol.setImageResource(R.drawable.ic_radio_non_select);
            binding.etBloodSugarInput.setText(String.valueOf(Math.round(mgValue * 100.0f) / 100.0));
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(6);
            binding.etBloodSugarInput.setFilters(filters);
            setRangeLimits(statusIndex, unitIndex);
            setRangeIndicator(mgValue);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedRecord.getTimestamp());
        binding.tvDate.setText(dateFormat.format(calendar.getTime()));
        // DateFormat.format accepts a Number as epoch milliseconds, so passing the long works just
        // like passing a Date.
        binding.tvTime.setText(timeFormat.format(calendar.getTimeInMillis()));
        // The note section is hidden for a missing or empty note.
        if (selectedRecord.getNote() == null || selectedRecord.getNote().isEmpty()) {
            binding.layoutTakeNote.setVisibility(View.GONE);
            binding.tvNoteTitle.setVisibility(View.GONE);
        } else {
            binding.layoutTakeNote.setVisibility(View.VISIBLE);
            binding.tvNoteTitle.setVisibility(View.VISIBLE);
            binding.etTakeNote.setText(selectedRecord.getNote());
        }
        // Status codes outside 0 to 7 would throw IndexOutOfBoundsException here.
        binding.tvStatusBs.setText(statusLabels.get(selectedRecord.getStatus()));
    }
    /**
     * Called once from initViews; the list must be filled before the first onResume, which reads
     * from it.
     */
    private void loadStatusLabels() {
        statusLabels.add(getResources().getString(R.string.bs_status_default));
        statusLabels.add(getResources().getString(R.string.bs_status_vegetarian));
        statusLabels.add(getResources().getString(R.string.bs_status_before_eating));
        statusLabels.add(getResources().getString(R.string.bs_status_after_eating1h));
        statusLabels.add(getResources().getString(R.string.bs_status_after_eating2h));
        statusLabels.add(getResources().getString(R.string.bs_status_sleeping));
        statusLabels.add(getResources().getString(R.string.bs_status_before_workout));
        statusLabels.add(getResources().getString(R.string.bs_status_after_workout));
    }

    private void openHistory(View view) {
        Intent intent = new Intent(this, HistoryBloodSugarActivity.class);
        startActivity(intent);
    }


    /**
     * Changes only this screen's display; the unit saved in UnitPrefs stays the same.
     */
    private void selectMgUnit(View view) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(6);
        binding.etBloodSugarInput.setFilters(filters);
        binding.etBloodSugarInput.setText(String.valueOf(Math.round(mgValue * 100.0f) / 100.0));
        unitIndex = 1;
        binding.imgActiveMg.setImageResource(R.drawable.ic_radio_selected);
        binding.imgActiveMmol.setImageResource(R.drawable.ic_radio_non_select);
        setRangeLimits(statusIndex, unitIndex);
        setRangeIndicator(mgValue);
    }

    private void selectMmolUnit(View view) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(5);
        binding.etBloodSugarInput.setFilters(filters);
        binding.etBloodSugarInput.setText(String.valueOf(Math.round(mmolValue * 100.0f) / 100.0));
        unitIndex = 0;
        binding.imgActiveMg.setImageResource(R.drawable.ic_radio_non_select);
        binding.imgActiveMmol.setImageResource(R.drawable.ic_radio_selected);
        setRangeLimits(statusIndex, unitIndex);
        setRangeIndicator(mmolValue);
    }

    // Range limits depend on the measuring status and on the unit (0 = mmol/L, 1 = mg/dL)
    private void setRangeLimits(int statusIndex, int unitIndex) {
        // The mg/dL limits are the mmol/L ones times 18, for example 7.8 × 18 = 140.4. A status
        // outside 0 to 7 leaves the previous limits in place.
        switch (statusIndex) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
                if (unitIndex == 0) {
                    setRangeValues(4.0f, 5.5f, 7.0f);
                } else {
                    setRangeValues(72.0f, 99.0f, 126.0f);
                }
                break;

            // Status 3 uses its own, wider normal band of 4.0 to 7.8 mmol/L.
            case 3:
                if (unitIndex == 0) {
                    setRangeValues(4.0f, 7.8f, 8.5f);
                } else {
                    setRangeValues(72.0f, 140.4f, 153.0f);
                }
                break;

            case 4:
                if (unitIndex == 0) {
                    setRangeValues(4.0f, 4.7f, 7.0f);
                } else {
                    setRangeValues(72.0f, 84.6f, 126.0f);
                }
                break;
        }
    }

    private void confirmDelete(ConfirmDialog dialog) {
        // Deletes first, then opens MainActivity with is_success set, and finishAffinity closes
        // this task so back can't return to the deleted reading.
        viewModel.deleteBloodSugar(selectedRecord);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_success", true);
        startActivity(intent);
        finishAffinity();
        dialog.dismiss();
    }

    private void onDeleteClick(View view) {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        // The dialog only calls back on confirm; cancelling leaves the record as it is.
        dialog.setListener(() -> confirmDelete(dialog));
        dialog.show();
    }

    private void onEditClick(View view) {
        // Sends the same id with an edit flag; this activity stays open, and its onResume reloads
        // the record afterwards.
        Intent intent = new Intent(this, AddTrackerBloodSugarActivity.class);
        intent.putExtra("is_edit_tracker", true);
        intent.putExtra("id_tracker", trackerId);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onInfoClick(View view) {
        new BloodSugarInfoDialog(this).show();
    }


    @Override
    protected void initViews() {
        loadStatusLabels();

        viewModel = new ViewModelProvider(this).get(TrackerBloodSugarViewModel.class);
        trackerId = getIntent().getIntExtra("id_tracker", 0);

        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll) {
            BannerConfig.BannerConfigBuilder builder = new BannerConfig.BannerConfigBuilder();
            builder.adUnitId = getString(R.string.banner_all);
            builder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // Integer.parseInt needs the interval's text to be a plain integer, or it throws
            // NumberFormatException.
            builder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            builder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), builder);
        } else {
            binding.banner.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        binding.cvHistory.setOnClickListener(this::openHistory);
        binding.viewBsMg.setOnClickListener(this::selectMgUnit);
        binding.viewBsMmol.setOnClickListener(this::selectMmolUnit);
        binding.btnDeleteTrackerBS.setOnClickListener(this::onDeleteClick);
        binding.btnEditTrackerBS.setOnClickListener(this::onEditClick);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.imgMoreInfoBs.setOnClickListener(this::onInfoClick);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume; a null result becomes an empty list, so the search finds
        // nothing and bindRecord finishes the activity.
        records = viewModel.getAllBloodSugar();
        if (records == null) records = new ArrayList<>();
        bindRecord();
    }

    @Override
    protected ActivityTrackerBloodSugarDetailBinding createViewBinding() {
        return ActivityTrackerBloodSugarDetailBinding.inflate(LayoutInflater.from(this));
    }
}

/*
 * Lists stored blood pressure records newest first, narrowed by a period spinner (all, 7, 14, 30
 * or 90 days), and shows an empty-state layout when nothing is left. initViews loads and sorts the
 * records once. Each spinner selection runs filterRecords into filteredRecords and then
 * setupRecyclerView, which attaches a new BloodPressureHistoryAdapter and toggles layoutNotFound.
 * A row tap opens TrackerBloodPressureDetailActivity with the id under "id_tracker", either
 * directly or after an interstitial whose failed load, failed show and dismissal each lead to that
 * screen.
 */
package com.pritevik.bptracking.diabetestracker.view.home.history;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.StatusSpinnerAdapter;

import callback.AdCallback;

import banner.BannerConfig;

import base.BaseActivity;

import callback.ItemClickCallback;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.TrackerBloodPressureDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.databinding.HistoryBloodPressureBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import bloodpressure.BloodPressureRecord;

import app.bloodpressure.statistics.BloodPressureHistoryAdapter;

import prefs.PreferenceHelper;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;

import app.home.HistoryViewModel;

public class HistoryBloodPressureActivity extends BaseActivity<HistoryBloodPressureBinding> {

    private HistoryViewModel viewModel;

    /**
     * The label order gives filterRecords its positions: 0 is all, then 7, 14, 30 and 90 days.
     */
    private final ArrayList<String> periodLabels = new ArrayList<>();
    /**
     * Refilled in place on each selection and passed to every new adapter; whether it is empty
     * decides if layoutNotFound shows.
     */
    private final List<BloodPressureRecord> filteredRecords = new ArrayList<>();
    /**
     * Reused for each record; setTimeInMillis resets it before day and year are read.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Full list from HistoryViewModel, sorted newest first once in initViews and only read
     * afterwards.
     */
    private List<BloodPressureRecord> records;

    /**
     * Reads the records field directly. It clears filteredRecords before the null check, so a null
     * field leaves the list empty and the screen shows the empty state. After initViews the field
     * is never null.
     */
    private void filterRecords(int periodFilter) {
        filteredRecords.clear();
        Calendar current = Calendar.getInstance();
        int currentDay = current.get(Calendar.DAY_OF_YEAR);
        // Remains 0 for position 0 and for any position outside 1 to 4.
        int periodDays = 0;
        switch (periodFilter) {
            case 1:
                periodDays = 7;
                break;
            case 2:
                periodDays = 14;
                break;
            case 3:
                periodDays = 30;
                break;
            case 4:
                periodDays = 90;
                break;
        }
        if (records == null) return;
        // first day before the selected period, compared with its year so earlier years are not counted
        Calendar cutoff = Calendar.getInstance();
        // Example with position 4 on day 100: the cutoff is day 10 of the same year, so a record
        // from day 11 passes and one from day 10 does not. A cutoff that falls in the previous
        // year lets every record of the current year through the year test.
        cutoff.add(Calendar.DAY_OF_YEAR, -periodDays);
        int cutoffYear = cutoff.get(Calendar.YEAR);
        int cutoffDay = cutoff.get(Calendar.DAY_OF_YEAR);
        for (int i = 0; i < records.size(); i++) {
            // Day and year are taken in the default time zone, and the time of day plays no part.
            calendar.setTimeInMillis(records.get(i).getTime());
            int dayTracker = calendar.get(Calendar.DAY_OF_YEAR);
            int yearTracker = calendar.get(Calendar.YEAR);

            // Position 0 keeps every record regardless of date, including records the cutoff would
            // drop.
            if (periodFilter == 0) {
                filteredRecords.add(records.get(i));
            } else if (yearTracker > cutoffYear || (yearTracker == cutoffYear && dayTracker > cutoffDay)) {
                filteredRecords.add(records.get(i));
            }
            // Debug logging only. It reads systolic, diastolic and status for every record,
            // whether the record was kept or not.
            Log.d("dateHistory==", "sys and dia: " + records.get(i).getSystolic() + " - " + records.get(i).getDiastolic());
            Log.d("dateHistory==", "type of item is " + records.get(i).getStatus());

        }
    }

    /**
     * Runs once from initViews, before the spinner adapter receives this list; a second call would
     * append duplicate labels.
     */
    private void populateFilterLabels() {
        periodLabels.add(getString(R.string.filter_all_day));
        periodLabels.add(getString(R.string.seven_days));
        periodLabels.add(getString(R.string.fourteen_days));
        periodLabels.add(getString(R.string.thirty_days));
        periodLabels.add(getString(R.string.ninety_days));
    }


    /**
     * Builds a new adapter with an inline click callback on every selection. It sets the empty
     * state from filteredRecords, so filterRecords must have refilled that list first.
     */
    private void setupRecyclerView() {
        BloodPressureHistoryAdapter bloodPressureHistoryAdapter = new BloodPressureHistoryAdapter(this, filteredRecords, new ItemClickCallback() {
            @Override
            public void onItemClick(int idTracker) {
                // With no network the ad path is skipped. With a network, the inherited
                // canShowInterstitial chooses between showing the ad first and opening the detail
                // screen at once.
                if (NetworkUtil.isNetworkAvailable(HistoryBloodPressureActivity.this)) {
                    if (canShowInterstitial()) {
                        showInterstitialThenDetail(idTracker);
                    } else {
                        Intent intent = new Intent(HistoryBloodPressureActivity.this, TrackerBloodPressureDetailActivity.class);
                        intent.putExtra("id_tracker", idTracker);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(HistoryBloodPressureActivity.this, TrackerBloodPressureDetailActivity.class);
                    intent.putExtra("id_tracker", idTracker);
                    startActivity(intent);
                }
            }
        });
        // layoutNotFound shows whenever the filter leaves nothing, including when there are no
        // records at all.
        if (filteredRecords.isEmpty()) {
            binding.layoutNotFound.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNotFound.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvBloodPressureHistory.setLayoutManager(layoutManager);
        binding.rvBloodPressureHistory.setAdapter(bloodPressureHistoryAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        populateFilterLabels();
        // Begins loading the interstitial that is later shown through
        // InterstitialAdManager.itemAd; this screen passes the activity itself as the context.
        InterstitialAdManager.Companion.loadItemAd(this);
        StatusSpinnerAdapter periodAdapter = new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, periodLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected);
        binding.spinnerDate.setAdapter(periodAdapter);
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        records = viewModel.getBloodPressureRecords();
        // A null result becomes an empty list, so sorting and filtering can index it without
        // checks.
        if (records == null) records = new ArrayList<>();
        // Sorting happens before any filtering, so every filtered list inherits newest-first
        // order.
        sortRecordsNewestFirst();
        // The banner loads only with ad consent and a network; otherwise the banner view is set to
        // GONE and takes no layout space.
        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)){
            BannerConfig.BannerConfigBuilder bannerBuilder = new BannerConfig.BannerConfigBuilder();
            bannerBuilder.adUnitId = getString(R.string.banner_all);
            bannerBuilder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // cbFetchInterval must print as a whole number, or parseInt throws
            // NumberFormatException.
            bannerBuilder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerBuilder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
                bannerBuilder
                );

        } else {
            binding.banner.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Each selection filters again from the full sorted list rather than from the last result,
        // so both narrowing and widening the period work.
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterRecords(position);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected HistoryBloodPressureBinding createViewBinding() {
        return HistoryBloodPressureBinding.inflate(LayoutInflater.from(this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showInterstitialThenDetail(int idTracker) {
        // The detail screen opens from the failed-load, failed-show and dismissed callbacks;
        // onAdShown opens nothing itself.
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.itemAd, new AdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                // Saves the current time in milliseconds under a preference key that nothing in
                // this class reads.
                PreferenceHelper.putLong(HistoryBloodPressureActivity.this.getApplicationContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Intent intent = new Intent(HistoryBloodPressureActivity.this, TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Intent intent = new Intent(HistoryBloodPressureActivity.this, TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                Intent intent = new Intent(HistoryBloodPressureActivity.this, TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
                // On this screen the next interstitial is requested after the detail activity is
                // started, not before.
                InterstitialAdManager.Companion.loadItemAd(HistoryBloodPressureActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * An ascending sort by getTime followed by a reverse gives newest first, in place. Example:
     * times 20, 5, 12 sort to 5, 12, 20 and reverse to 20, 12, 5. Because the sort is stable,
     * records with equal times end up reversed from their original order.
     */
    private void sortRecordsNewestFirst() {
        if (records == null || records.isEmpty()) {
            return;
        }
        Collections.sort(records, Comparator.comparingLong(BloodPressureRecord::getTime));
        Collections.reverse(records);
    }
}

/*
 * Lists stored blood sugar records newest first and narrows them in two stages: a period spinner
 * (all, 7, 14, 30 or 90 days) and a status spinner (all, or one of eight statuses). Both spinners
 * run the same pipeline. filterByPeriod copies matching records from the sorted full list into
 * filteredRecords, filterByStatus copies matches from that list into statusFilteredRecords, and
 * setupRecyclerView shows the result through a new SugarHistoryAdapter and toggles the empty-state
 * layout. Both chosen positions are kept in fields, so a change on one spinner reapplies the
 * other's choice, and row taps open TrackerBloodSugarDetailActivity with the id under
 * "id_tracker", either directly or after an interstitial.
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

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.TrackerBloodSugarDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.databinding.HistoryBloodSugarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import prefs.PreferenceHelper;

import app.data.bloodsugar.BloodSugarRecord;

import app.ui.bloodsugar.SugarHistoryAdapter;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;

import app.home.HistoryViewModel;

public class HistoryBloodSugarActivity extends BaseActivity<HistoryBloodSugarBinding> {
    /**
     * Position 0 means all and position k keeps status k - 1, so this list's order must match the
     * status numbering.
     */
    private final ArrayList<String> statusLabels = new ArrayList<>();
    /**
     * Positions 0 to 4 map to all, 7, 14, 30 and 90 days in filterByPeriod.
     */
    private final ArrayList<String> periodLabels = new ArrayList<>();
    /**
     * Output of filterByStatus over filteredRecords. This is the list the adapter shows.
     */
    private final List<BloodSugarRecord> statusFilteredRecords = new ArrayList<>();
    /**
     * Holds the result of filterByPeriod and is the only list passed to filterByStatus; the
     * adapter never receives it directly.
     */
    private final List<BloodSugarRecord> filteredRecords = new ArrayList<>();
    /**
     * Reused for each record; setTimeInMillis resets it before day and year are read.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Both positions start at 0 and each is written only by its own spinner's listener. Every
     * listener passes both positions, so the two filters always combine.
     */
    private int statusFilterIndex;
    private int periodFilterIndex;

    private HistoryViewModel viewModel;

    /**
     * Full list from HistoryViewModel, sorted newest first in initViews; the filters only read it.
     */
    List<BloodSugarRecord> records;


    /**
     * Rebuilds filteredRecords from the given list, keeping its order. A null list returns without
     * clearing, so the previous result stays.
     */
    private void filterByPeriod(int periodFilter, List<BloodSugarRecord> records) {
        if (records == null) {
            return;
        }
        filteredRecords.clear();
        Calendar current = Calendar.getInstance();
        int currentDay = current.get(Calendar.DAY_OF_YEAR);
        // Stays 0 for position 0 and for any position outside 1 to 4.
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
        // first day before the selected period, compared with its year so earlier years are not counted
        Calendar cutoff = Calendar.getInstance();
        // Example with position 2 on day 20: the cutoff is day 6, so records from day 7 onward
        // pass and day 6 does not. If the cutoff lands in the previous year, every record of the
        // current year passes the year test.
        cutoff.add(Calendar.DAY_OF_YEAR, -periodDays);
        int cutoffYear = cutoff.get(Calendar.YEAR);
        int cutoffDay = cutoff.get(Calendar.DAY_OF_YEAR);
        for (int i = 0; i < records.size(); i++) {
            // Uses getTimestamp, read in the default time zone; only whole days count.
            calendar.setTimeInMillis(records.get(i).getTimestamp());
            int dayTracker = calendar.get(Calendar.DAY_OF_YEAR);
            int yearTracker = calendar.get(Calendar.YEAR);

            if (periodFilter == 0) {
                filteredRecords.add(records.get(i));
            } else if (yearTracker > cutoffYear || (yearTracker == cutoffYear && dayTracker > cutoffDay)) {
                filteredRecords.add(records.get(i));
            }
            // currentDay appears only in this debug log, not in the filter.
            Log.d("dateHistory==", "day and day of tracker is " + (currentDay - periodDays) + " - " + dayTracker);
        }
    }

    // index 0 keeps every status, other indexes match status (index - 1)
    private void filterByStatus(int statusFilter, List<BloodSugarRecord> records) {
        // There is no null check here; both callers pass filteredRecords, a final field that is
        // never null. The order from the period stage carries through.
        statusFilteredRecords.clear();
        for (int i = 0; i < records.size(); i++) {
            if (statusFilter == 0) {
                statusFilteredRecords.add(records.get(i));
            } else if (records.get(i).getStatus() == statusFilter - 1) {
                statusFilteredRecords.add(records.get(i));
            }
        }
    }

    /**
     * Fills both label lists once from initViews, before their spinner adapters are created; a
     * second call would append duplicates.
     */
    private void populateFilterLabels() {
        // Nine status labels (all plus eight), so valid positions are 0 to 8, matching statuses 0
        // to 7.
        statusLabels.add(getResources().getString(R.string.bs_status_all));
        statusLabels.add(getResources().getString(R.string.bs_status_default));
        statusLabels.add(getResources().getString(R.string.bs_status_vegetarian));
        statusLabels.add(getResources().getString(R.string.bs_status_before_eating));
        statusLabels.add(getResources().getString(R.string.bs_status_after_eating1h));
        statusLabels.add(getResources().getString(R.string.bs_status_after_eating2h));
        statusLabels.add(getResources().getString(R.string.bs_status_sleeping));
        statusLabels.add(getResources().getString(R.string.bs_status_before_workout));
        statusLabels.add(getResources().getString(R.string.bs_status_after_workout));

        periodLabels.add(getString(R.string.filter_all_day));
        periodLabels.add(getString(R.string.seven_days));
        periodLabels.add(getString(R.string.fourteen_days));
        periodLabels.add(getString(R.string.thirty_days));
        periodLabels.add(getString(R.string.ninety_days));
    }

    private void setupRecyclerView() {

        // The adapter shows statusFilteredRecords, the output of both filters; a new adapter
        // replaces the old one on each selection.
        SugarHistoryAdapter sugarHistoryAdapter = new SugarHistoryAdapter(this, statusFilteredRecords, idTracker -> {
            openDetail(idTracker);
        });
        // The empty state shows when either filter, or both together, leave nothing.
        if (statusFilteredRecords.isEmpty()) {
            binding.layoutNotFound.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNotFound.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvBloodSugarHistory.setLayoutManager(layoutManager);
        binding.rvBloodSugarHistory.setAdapter(sugarHistoryAdapter);

    }

    private void openDetail(int idTracker) {
        // With no network the ad path is skipped. With a network, the inherited
        // canShowInterstitial decides whether the ad comes before the detail screen.
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (this.canShowInterstitial()) {
                showInterstitialThenDetail(idTracker);
            } else {
                Intent intent = new Intent(this, TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, TrackerBloodSugarDetailActivity.class);
            intent.putExtra("id_tracker", idTracker);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        populateFilterLabels();
        // Starts loading the interstitial that showInterstitialThenDetail later uses as
        // InterstitialAdManager.itemAd.
        InterstitialAdManager.Companion.loadItemAd(getApplicationContext());

        // Each spinner gets its own adapter over its own label list; both use the same item
        // layouts.
        StatusSpinnerAdapter statusAdapter = new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, statusLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected);
        binding.spinnerStatusHistory.setAdapter(statusAdapter);
        StatusSpinnerAdapter periodAdapter = new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, periodLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected);
        binding.spinnerDate.setAdapter(periodAdapter);
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        records = viewModel.getBloodSugarRecords();
        // A null result becomes an empty list, so sorting and filtering never receive null from
        // this field.
        if (records == null) records = new ArrayList<>();
        // Sorting before any filtering lets both filtered lists inherit newest-first order.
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
        binding.spinnerStatusHistory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                statusFilterIndex = position;
                // The period stage must run first. Calling filterByStatus before it would filter a
                // filteredRecords list left over from the previous selection.
                filterByPeriod(periodFilterIndex, records);
                filterByStatus(statusFilterIndex, filteredRecords);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                periodFilterIndex = position;
                // Same order as the status spinner. The stored statusFilterIndex keeps the status
                // choice while the period changes.
                filterByPeriod(periodFilterIndex, records);
                filterByStatus(statusFilterIndex, filteredRecords);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected HistoryBloodSugarBinding createViewBinding() {
        return HistoryBloodSugarBinding.inflate(LayoutInflater.from(HistoryBloodSugarActivity.this));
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
                PreferenceHelper.putLong(getApplicationContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                super.onAdFailedToLoad(e);

                Intent intent = new Intent(HistoryBloodSugarActivity.this, TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(AdError e) {
                super.onAdFailedToShow(e);

                Intent intent = new Intent(HistoryBloodSugarActivity.this, TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                // Requests the next interstitial before the detail screen starts.
                InterstitialAdManager.Companion.loadItemAd(HistoryBloodSugarActivity.this.getApplicationContext());
                Intent intent = new Intent(HistoryBloodSugarActivity.this, TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }
        });
    }
    /**
     * An ascending sort by getTimestamp followed by a reverse gives newest first, in place.
     * Example: timestamps 3, 8, 6 sort to 3, 6, 8 and reverse to 8, 6, 3. Because the sort is
     * stable, entries with equal timestamps end up in the reverse of their original order.
     */
    private void sortRecordsNewestFirst() {
        if (records == null || records.isEmpty()) {
            return;
        }
        Collections.sort(records, Comparator.comparingLong(BloodSugarRecord::getTimestamp));
        Collections.reverse(records);
    }
}

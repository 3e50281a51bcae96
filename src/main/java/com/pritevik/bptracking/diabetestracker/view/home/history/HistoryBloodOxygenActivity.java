/*
 * Shows the stored blood oxygen records as a list, newest first, narrowed by a period spinner
 * whose five choices are all records or the last 7, 14, 30 or 90 days. initViews fetches the
 * records from HistoryViewModel, sorts them once, and sets up the spinner and an optional banner.
 * Each spinner selection then rebuilds filteredRecords from the sorted list and attaches a fresh
 * TrackerAdapter over it. Tapping a row opens TrackerBloodOxygenDetailActivity with the record id
 * under "id_tracker", either directly or after an interstitial ad whose failed load, failed show
 * and dismissal each open that screen.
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
import com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen.TrackerBloodOxygenDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.databinding.HistoryBloodOxygenBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import bloodoxygen.BloodOxygenRecord;

import ui.oxygen.TrackerAdapter;

import prefs.PreferenceHelper;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;

import app.home.HistoryViewModel;

public class HistoryBloodOxygenActivity extends BaseActivity<HistoryBloodOxygenBinding> {

    /**
     * The order of these labels fixes what each position passed to filterRecords means: 0 is all,
     * 1 is seven days, and so on up to 4 for ninety days.
     */
    private final ArrayList<String> periodLabels = new ArrayList<>();
    private HistoryViewModel viewModel;

    private int periodFilterIndex;
    /**
     * filterRecords refills this list in place, and each new TrackerAdapter is handed this same
     * list object.
     */
    private final List<BloodOxygenRecord> filteredRecords = new ArrayList<>();
    /**
     * Reused for each record in filterRecords; setTimeInMillis resets it before day and year are
     * read.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Full list from HistoryViewModel, sorted newest first in initViews; filtering only reads it.
     */
    List<BloodOxygenRecord> records;

    /**
     * Rebuilds filteredRecords from records in their current order, so the newest-first sort
     * carries over. A null list returns before the clear, which leaves the previous contents in
     * place.
     */
    private void filterRecords(int periodFilter, List<BloodOxygenRecord> records) {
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
        // Example with position 1 on day 10 of a year: the cutoff is day 3 of that year, so
        // records from day 4 on are kept and day 3 is not. On day 3 the cutoff falls in late
        // December of the previous year, so every record of the current year passes the year test.
        cutoff.add(Calendar.DAY_OF_YEAR, -periodDays);
        int cutoffYear = cutoff.get(Calendar.YEAR);
        int cutoffDay = cutoff.get(Calendar.DAY_OF_YEAR);
        for (int i = 0; i < records.size(); i++) {
            // Day and year are read in the default time zone of Calendar.getInstance, so only
            // whole days count and the time of day plays no part.
            calendar.setTimeInMillis(records.get(i).getTime());
            int dayTracker = calendar.get(Calendar.DAY_OF_YEAR);
            int yearTracker = calendar.get(Calendar.YEAR);

            if (periodFilter == 0) {
                filteredRecords.add(records.get(i));
            } else if (yearTracker > cutoffYear || (yearTracker == cutoffYear && dayTracker > cutoffDay)) {
                filteredRecords.add(records.get(i));
            }
            // currentDay is used only in this debug log, not in the filter.
            Log.d("dateHistory==", "day and day of tracker is " + (currentDay - periodDays) + " - " + dayTracker);
        }
    }


    /**
     * Appends five labels per call; initViews calls it once, before the spinner adapter is built
     * from this list.
     */
    private void populateFilterLabels() {
        periodLabels.add(getString(R.string.filter_all_day));
        periodLabels.add(getString(R.string.seven_days));
        periodLabels.add(getString(R.string.fourteen_days));
        periodLabels.add(getString(R.string.thirty_days));
        periodLabels.add(getString(R.string.ninety_days));
    }

    /**
     * Creates a new adapter and layout manager on every call, replacing whatever the RecyclerView
     * held; row taps go to openDetail.
     */
    private void setupRecyclerView() {

        TrackerAdapter bloodOxygenAdapter = new TrackerAdapter(
                this,
                filteredRecords,
                this::openDetail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvBloodSugarHistory.setLayoutManager(layoutManager);
        binding.rvBloodSugarHistory.setAdapter(bloodOxygenAdapter);

    }

    /**
     * With no network the ad path is skipped entirely. With a network, the inherited
     * canShowInterstitial decides between showing the ad first and starting the detail screen at
     * once.
     */
    private void openDetail(int idTracker) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (this.canShowInterstitial()) {
                showInterstitialThenDetail(idTracker);
            } else {
                Intent intent = new Intent(this, TrackerBloodOxygenDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, TrackerBloodOxygenDetailActivity.class);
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
        // Starts loading the interstitial that showInterstitialThenDetail later passes to
        // AdManager as InterstitialAdManager.itemAd.
        InterstitialAdManager.Companion.loadItemAd(getApplicationContext());

        StatusSpinnerAdapter periodAdapter = new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, periodLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected);
        binding.spinnerDate.setAdapter(periodAdapter);
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        records = viewModel.getBloodOxygenRecords();
        // A null result becomes an empty list, so sorting and filtering can index it without
        // checks.
        if (records == null) records = new ArrayList<>();
        sortRecordsNewestFirst();
        // The banner loads only when ad consent allows requests and a network is available;
        // otherwise the banner view is set to GONE so it takes no layout space.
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
        // The list is filled only from this listener, so no rows show until the spinner reports a
        // selection.
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                periodFilterIndex = position;
                filterRecords(periodFilterIndex, records);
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
    protected HistoryBloodOxygenBinding createViewBinding() {
        return HistoryBloodOxygenBinding.inflate(LayoutInflater.from(HistoryBloodOxygenActivity.this));
    }

    private void showInterstitialThenDetail(int idTracker) {
        // The detail screen opens from the failed-load, failed-show and dismissed callbacks;
        // onAdShown opens nothing itself.
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.itemAd, new AdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                // Stores the current time in milliseconds under two preference keys; nothing in
                // this class reads them back.
                PreferenceHelper.putLong(HistoryBloodOxygenActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                PreferenceHelper.putLong(HistoryBloodOxygenActivity.this.getApplicationContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Intent intent = new Intent(HistoryBloodOxygenActivity.this, TrackerBloodOxygenDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Intent intent = new Intent(HistoryBloodOxygenActivity.this, TrackerBloodOxygenDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                // Requests the next interstitial before opening the detail screen.
                InterstitialAdManager.Companion.loadItemAd(HistoryBloodOxygenActivity.this.getApplicationContext());
                Intent intent = new Intent(HistoryBloodOxygenActivity.this, TrackerBloodOxygenDetailActivity.class);
                intent.putExtra("id_tracker", idTracker);
                startActivity(intent);
            }
        });
    }
    /**
     * Sorts ascending by getTime and then reverses, which gives newest first, in place. Example:
     * times 5, 9, 1 become 1, 5, 9 and then 9, 5, 1. Because Collections.sort is stable, records
     * with equal times end up in the reverse of their original order.
     */
    private void sortRecordsNewestFirst() {
        if (records == null || records.isEmpty()) {
            return;
        }
        Collections.sort(records, Comparator.comparingLong( r -> r.getTime()));
        Collections.reverse(records);
    }
}

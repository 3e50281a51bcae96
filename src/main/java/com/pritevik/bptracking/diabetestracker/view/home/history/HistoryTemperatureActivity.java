/*
 * Temperature history screen. initViews loads the records from the view model, sorts them newest
 * first, and sets up the period spinner and banner. Each spinner selection refilters records into
 * filteredRecords and rebuilds the list. A row tap calls openDetail with the record's id, which
 * may show the item interstitial before startDetail opens the detail screen.
 */
package com.pritevik.bptracking.diabetestracker.view.home.history;

import android.content.Intent;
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
import com.pritevik.bptracking.diabetestracker.view.home.temperature.TrackerTemperatureDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.HistoryTemperatureBinding;
import app.home.HistoryViewModel;
import app.temperature.data.Temperature;
import app.temperature.ui.TemperatureAdapter;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists temperature records newest first, narrowed by a period spinner (all, 7, 14, 30, 90 days,
 * year included). A row opens its detail, after the item interstitial when one may show.
 */
public class HistoryTemperatureActivity extends BaseActivity<HistoryTemperatureBinding> {
    private final ArrayList<String> periodLabels = new ArrayList<>();
    /**
     * The shown subset, kept as one list and refilled in place. The adapter built in
     * setupRecyclerView receives this list.
     */
    private final List<Temperature> filteredRecords = new ArrayList<>();
    List<Temperature> records;

    /**
     * periodFilter must be a spinner position from 0 to 4, because it indexes days directly.
     */
    private void filterRecords(int periodFilter) {
        filteredRecords.clear();
        int[] days = {0, 7, 14, 30, 90};
        Calendar cutoff = Calendar.getInstance();
        // The cutoff is today minus N days, at the current time of day.
        cutoff.add(Calendar.DAY_OF_YEAR, -days[periodFilter]);
        Calendar calendar = Calendar.getInstance();
        for (Temperature record : records) {
            calendar.setTimeInMillis(record.getTime());
            int year = calendar.get(Calendar.YEAR);
            // Only year and day of year are compared, so time of day is ignored and the cutoff day
            // itself is excluded. Example: on 10 March with 7 days the cutoff is 3 March; a record
            // from 3 March is dropped and one from 4 March is kept, giving today and the six days
            // before. Position 0 keeps everything, and a record in a later year than the cutoff
            // always passes.
            if (periodFilter == 0 || year > cutoff.get(Calendar.YEAR)
                    || (year == cutoff.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) > cutoff.get(Calendar.DAY_OF_YEAR))) {
                // Kept records stay in the newest-first order set in initViews.
                filteredRecords.add(record);
            }
        }
    }

    private void setupRecyclerView() {
        // Shows the not-found layout when the chosen period holds no records.
        binding.layoutNotFound.setVisibility(filteredRecords.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvBloodSugarHistory.setLayoutManager(new LinearLayoutManager(this));
        // A new layout manager and adapter are made on every selection.
        binding.rvBloodSugarHistory.setAdapter(new TemperatureAdapter(this, filteredRecords, this::openDetail));
    }

    private void startDetail(int idTracker) {
        Intent intent = new Intent(this, TrackerTemperatureDetailActivity.class);
        intent.putExtra("id_tracker", idTracker);
        startActivity(intent);
    }

    private void openDetail(int idTracker) {
        if (NetworkUtil.isNetworkAvailable(this) && canShowInterstitial()) {
            AdManager.getInstance().showInterstitial(this, InterstitialAdManager.itemAd, new AdCallback() {
                @Override
                public void onAdShown() {
                    PreferenceHelper.putLong(HistoryTemperatureActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                    PreferenceHelper.putLong(HistoryTemperatureActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    startDetail(idTracker);
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    startDetail(idTracker);
                }

                @Override
                public void onAdDismissed() {
                    // Starts loading a fresh item ad, then opens the detail.
                    InterstitialAdManager.Companion.loadItemAd(getApplicationContext());
                    startDetail(idTracker);
                }
            });
        } else {
            // When no ad may show, the detail opens at once.
            startDetail(idTracker);
        }
    }

    @Override
    protected void initViews() {
        periodLabels.add(getString(R.string.filter_all_day));
        periodLabels.add(getString(R.string.seven_days));
        periodLabels.add(getString(R.string.fourteen_days));
        periodLabels.add(getString(R.string.thirty_days));
        periodLabels.add(getString(R.string.ninety_days));
        // Preloads the item ad that openDetail shows.
        InterstitialAdManager.Companion.loadItemAd(getApplicationContext());
        binding.spinnerDate.setAdapter(new StatusSpinnerAdapter(this, R.layout.item_status_blood_sugar_selected, periodLabels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected));
        records = new ViewModelProvider(this).get(HistoryViewModel.class).getTemperatureRecords();
        if (records == null) records = new ArrayList<>();
        // Sorting ascending by time and then reversing gives newest first. Records with equal
        // times end up in reverse of their returned order.
        Collections.sort(records, Comparator.comparingLong(Temperature::getTime));
        Collections.reverse(records);

        // This banner depends only on ad consent and network, not on the AdConfig banner flags
        // used by the add screens.
        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)) {
            BannerConfig.BannerConfigBuilder bannerBuilder = new BannerConfig.BannerConfigBuilder();
            bannerBuilder.adUnitId = getString(R.string.banner_all);
            bannerBuilder.bannerSize = BannerConfig.BannerSize.Adaptive;
            // The refresh delay and the refresh rate both come from the same interval.
            bannerBuilder.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerBuilder.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerBuilder);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports position 0 on its first layout, which fills the list for the
                // first time.
                filterRecords(position);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected HistoryTemperatureBinding createViewBinding() {
        return HistoryTemperatureBinding.inflate(LayoutInflater.from(this));
    }
}

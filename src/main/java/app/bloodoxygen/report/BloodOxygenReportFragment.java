/*
 * Builds the blood oxygen report page. initData fills the spinner labels and preloads the item
 * interstitial. Each onResume reloads the records from TrackerBloodOxygenViewModel, sorts them
 * newest first, sets a new spinner adapter and redraws the chart. Each spinner selection filters
 * those records into filteredRecords and binds a new TrackerAdapter. A tapped row may show the
 * interstitial before the detail activity opens.
 */
package app.bloodoxygen.report;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen.TrackerBloodOxygenDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodOxygenActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adapter.StatusSpinnerAdapter;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.chart.DateAxisFormatter;
import app.databinding.FragmentBloodOxygenReportBinding;
import base.BaseFragment;
import bloodoxygen.BloodOxygenRecord;
import callback.AdCallback;
import prefs.PreferenceHelper;
import ui.oxygen.TrackerAdapter;
import viewmodel.TrackerBloodOxygenViewModel;

/**
 * Blood oxygen page of the report: a bar chart of the readings of the current and two previous
 * months, and the newest-first list narrowed by the period spinner, with "see all".
 */
public class BloodOxygenReportFragment extends BaseFragment<FragmentBloodOxygenReportBinding> {
    /**
     * The label at position i matches the day count at index i of the array in filterByDays.
     */
    private final ArrayList<String> labels = new ArrayList<>();
    /**
     * The same list instance goes to each TrackerAdapter; filterByDays clears and refills it on
     * every selection.
     */
    private final List<BloodOxygenRecord> filteredRecords = new ArrayList<>();
    /**
     * Replaced on every resume, and not null once onResume has run.
     */
    private List<BloodOxygenRecord> records = new ArrayList<>();
    private boolean chartZoomed;

    @Override
    protected FragmentBloodOxygenReportBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBloodOxygenReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // A new view holds a new chart, which has not been zoomed yet.
        chartZoomed = false;
    }

    @Override
    protected void initData() {
        // The order matters: these five positions map to 0, 7, 14, 30 and 90 days in filterByDays.
        labels.add(getString(R.string.filter_all_day));
        labels.add(getString(R.string.seven_days));
        labels.add(getString(R.string.fourteen_days));
        labels.add(getString(R.string.thirty_days));
        labels.add(getString(R.string.ninety_days));
        // Loads the interstitial ahead of time, so openDetail can show it when a row is tapped.
        InterstitialAdManager.Companion.loadItemAd(getContext());
    }

    @Override
    protected void initListeners() {
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Filters first, so the empty-state check and the new adapter both see the
                // refreshed list.
                filterByDays(position);
                binding.layoutNotFound.setVisibility(filteredRecords.isEmpty() ? View.VISIBLE : View.GONE);
                binding.rvBloodPressureHistory.setLayoutManager(new LinearLayoutManager(requireActivity()));
                binding.rvBloodPressureHistory.setAdapter(new TrackerAdapter(getContext(), filteredRecords, BloodOxygenReportFragment.this::openDetail));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.tvSeeAll.setOnClickListener(v -> startActivity(new Intent(requireContext(), HistoryBloodOxygenActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.spinnerDate.setAdapter(new StatusSpinnerAdapter(requireActivity(), R.layout.item_status_blood_sugar_selected, labels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected));
        // A fresh read on each resume. A null result becomes an empty list, so the sort, the
        // filter and the chart loop need no null checks.
        records = new ViewModelProvider(this).get(TrackerBloodOxygenViewModel.class).getAllRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        // Sorts newest first by time, so the latest reading is at the top of the list.
        Collections.sort(records, Comparator.comparingLong(BloodOxygenRecord::getTime).reversed());
        setupChart();
    }

    /** Positions 1 to 4 keep the last 7, 14, 30 or 90 days, today included; 0 keeps all. */
    private void filterByDays(int position) {
        filteredRecords.clear();
        // Position 0 keeps every record, so the 0 at index 0 never reaches the date test.
        int[] days = {0, 7, 14, 30, 90};
        // For example, on the 20th with position 1, the cutoff is the 13th, and the loop keeps the
        // 14th through the 20th: seven days, today included.
        LocalDate cutoff = LocalDate.now().minusDays(days[position]);
        for (BloodOxygenRecord record : records) {
            // The test is strictly after the cutoff, so a reading on the cutoff day itself is
            // dropped.
            if (position == 0 || toDate(record.getTime()).isAfter(cutoff)) {
                filteredRecords.add(record);
            }
        }
    }

    private static LocalDate toDate(long millis) {
        // Uses the device's current time zone, so the day a reading falls on follows the phone's
        // zone setting.
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * x is the day index in the window that starts on the 1st of the month two months ago (that
     * day is x = 1), as DateAxisFormatter reads it back; older readings are left out.
     */
    private void setupChart() {
        BarChart chart = binding.pressureChartView;
        // For example, on 15 May, first is 1 March.
        LocalDate first = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (BloodOxygenRecord record : records) {
            // A reading on 1 March gives x = 1, and one on 2 April gives 32 + 1 = 33. Readings
            // before 1 March give x of 0 or less and are skipped.
            long x = ChronoUnit.DAYS.between(first, toDate(record.getTime())) + 1;
            if (x >= 1) {
                entries.add(new BarEntry(x, record.getValue()));
            }
        }
        // The chart wants entries in ascending x, but the records arrive newest first, so the
        // entries are sorted again.
        Collections.sort(entries, new EntryXComparator());
        BarDataSet dataSet = new BarDataSet(entries, "DataBloodOxygen");
        dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.primary_400));
        BarData data = new BarData();
        data.addDataSet(dataSet);
        data.setDrawValues(false);
        chart.setData(data);
        // Each x unit is one day, so the bars are kept thin.
        chart.getBarData().setBarWidth(0.15f);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Only horizontal zoom is allowed; the Y range stays at the fixed 0 to 100 set below.
        chart.setScaleYEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new DateAxisFormatter());
        xAxis.setAxisMinimum(0.8f);
        // The window's day count, one more on the month's last day, like the sibling tabs.
        LocalDate today = LocalDate.now();
        // For example, from 1 March the three months end on 1 June, which is 92 days. On 31 May
        // the maximum becomes 93.
        xAxis.setAxisMaximum(ChronoUnit.DAYS.between(first, first.plusMonths(3)) + (today.getDayOfMonth() == today.lengthOfMonth() ? 1 : 0));
        xAxis.setLabelCount(7);
        // setupChart runs on every resume: zoom only on the first call for this chart view, as the
        // sibling tabs do.
        if (!chartZoomed) {
            chartZoomed = true;
            // Scales x by 12, so the visible span is about a twelfth of the axis, roughly a week
            // of days.
            chart.zoom(12f, 0f, 9.5f, 0f);
        }
        chart.getAxisLeft().setAxisMinimum(0f);
        // Y is held at 0 to 100, whatever the values are.
        chart.getAxisLeft().setAxisMaximum(100f);
        if (!entries.isEmpty()) {
            // Puts the left edge four days before the newest reading, so that bar appears about
            // four days in from the left.
            chart.moveViewToX(entries.get(entries.size() - 1).getX() - 4);
        }
        chart.invalidate();
    }

    private void openDetail(int id) {
        // With no network, or when canShowInterstitial says no, the detail screen opens at once.
        if (NetworkUtil.isNetworkAvailable(getContext()) && canShowInterstitial()) {
            AdManager.getInstance().showInterstitial(requireActivity(), InterstitialAdManager.itemAd, new AdCallback() {
                // Closing the ad does not open the detail. Opening happens in onNextAction or in
                // either failure callback.
                @Override
                public void onAdClosed() {
                    PreferenceHelper.putLong(requireContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    startDetail(id);
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    startDetail(id);
                }

                @Override
                public void onNextAction() {
                    // Loads the item ad again for the next tap, then opens the detail.
                    InterstitialAdManager.Companion.loadItemAd(getContext());
                    startDetail(id);
                }
            });
        } else {
            startDetail(id);
        }
    }

    private void startDetail(int id) {
        Intent intent = new Intent(requireActivity(), TrackerBloodOxygenDetailActivity.class);
        // Passes the record id under the key id_tracker.
        intent.putExtra("id_tracker", id);
        startActivity(intent);
    }
}

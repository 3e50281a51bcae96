/*
 * Drives a blood sugar report screen that has a line chart over the last three months and a
 * history list below it. onResume loads the records through the view model, sorts them newest
 * first and hands the option lists to four spinners. Each spinner listener then refilters from
 * records into shared lists and redraws: statusFiltered feeds the chart, and dateFiltered then
 * displayedRecords feed the list. The chart places each record at a day position counted from the
 * first day of the oldest of the three months. Tapping a list row opens the detail screen, either
 * directly or after an interstitial ad.
 */
package app.ui.bloodsugar;

import com.nlbn.ads.util.AdManager;

import callback.AdCallback;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;
import app.data.bloodsugar.BloodSugarRecord;
import app.databinding.BloodSugarReportBinding;

import prefs.PreferenceHelper;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.TrackerBloodSugarDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodSugarActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.chart.DateAxisFormatter;

import androidx.appcompat.content.res.AppCompatResources;

import adapter.StatusSpinnerAdapter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;

import base.BaseFragment;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Shows the same records in two ways. The chart is filtered by status and drawn in the chosen
 * unit. The list is filtered by date range and then by getStatus. records is kept sorted newest
 * first.
 */
public class BloodSugarFragment extends BaseFragment<BloodSugarReportBinding> {
    private LineChart lineChart;
    /**
     * Set in onResume from the view model and never null after that, because a null result is
     * replaced with an empty list. Every filter reads from it.
     */
    private List<BloodSugarRecord> records;
    private final ArrayList<String> statusOptions = new ArrayList<>();
    private final ArrayList<String> unitOptions = new ArrayList<>();
    private final ArrayList<String> rangeOptions = new ArrayList<>();

    /**
     * Chart input, refilled by filterByStatus. drawChart plots no points while it is empty.
     */
    private final List<BloodSugarRecord> statusFiltered = new ArrayList<>();
    /**
     * List input. It is handed to each new SugarHistoryAdapter and refilled in place by
     * filterListByStatus.
     */
    private final List<BloodSugarRecord> displayedRecords = new ArrayList<>();
    /**
     * Spinner positions are remembered so that a change in one spinner can rerun the filters with
     * the other spinners' current choices.
     */
    private int statusFilterIndex;
    private int listStatusIndex;
    private int unitIndex;
    private final List<BloodSugarRecord> dateFiltered = new ArrayList<>();
    private int dateRangeIndex;
    /**
     * Reused by filterByDateRange for each record's timestamp, so each pass overwrites its time.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Chart points, rebuilt from scratch on every draw. x is a day position and y is a reading in
     * the chosen unit.
     */
    private final ArrayList<Entry> chartEntries = new ArrayList<>();
    /**
     * Reset to false in initViews for each new view, so the one-time zoom in drawChart runs once
     * per chart view.
     */
    private boolean chartInitialized = false;


    /**
     * Position 0 keeps every record. Position n keeps records whose getStatus equals n - 1,
     * because spinner index 0 is the "all" entry.
     */
    private void filterListByStatus(int statusPosition, List<BloodSugarRecord> lists){
        // Cleared first, so each call replaces the list contents instead of adding to them.
        displayedRecords.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (statusPosition == 0) {
                displayedRecords.add(lists.get(i));
            } else if (lists.get(i).getStatus() == statusPosition - 1) {
                displayedRecords.add(lists.get(i));
            }
        }
    }

    /**
     * Returns the window oldest first: two months back, last month, then this month. January and
     * February are special-cased because month - 2 would fall to 0 or below. January gives
     * November and December of the previous year, then January.
     */
    private List<YearMonth> getLastThreeMonths() {
        List<YearMonth> lastThreeMonths = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0, while YearMonth counts from 1 to 12, so 1 is added here.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        if (currentMonth == 1) {
            lastThreeMonths.add(YearMonth.of(currentYear - 1, 11));
            lastThreeMonths.add(YearMonth.of(currentYear - 1, 12));
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth));
        } else if (currentMonth == 2) {
            lastThreeMonths.add(YearMonth.of(currentYear - 1, 12));
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth - 1));
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth));
        } else {
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth - 2));
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth - 1));
            lastThreeMonths.add(YearMonth.of(currentYear, currentMonth));
        }

        return lastThreeMonths;
    }

    /**
     * Returns a float so that the sums in setupXAxis can be used directly as axis values.
     */
    private float daysInMonth(int year, int month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }
    /**
     * Rebuilds the whole chart from statusFiltered in the given unit, where 0 is mmol/L and 1 is
     * mg/dL, and reapplies all styling on each call.
     */
    private void drawChart(int unitIndex) {

        // Cleared before building, so repeated draws do not stack earlier points.
        chartEntries.clear();

        if (!statusFiltered.isEmpty()) {
            buildChartEntries(unitIndex);
        }

        // An empty chartEntries still yields a data set, so the axes are drawn with no points.
        LineDataSet dataSet = new LineDataSet(chartEntries, "Blood sugar");
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(requireActivity().getColor(R.color.primary_500_20));
        dataSet.setCircleRadius(6f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleColor(requireActivity().getColor(R.color.primary_500));
        dataSet.setCircleHoleRadius(4f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSet.setLineWidth(2f);
        dataSet.setColor(requireActivity().getColor(R.color.primary_400));
        dataSets.add(dataSet);

        LineData chartData = new LineData(dataSets);
        chartData.setDrawValues(false);
        lineChart.setData(chartData);
        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawMarkers(false);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(false);
        lineChart.setHorizontalScrollBarEnabled(false);
        lineChart.getAxisRight().setEnabled(false);

        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        // setupXAxis fixes the x range to the same three-month window that buildChartEntries uses,
        // so every plotted position falls inside it.
        setupXAxis(lineChart.getXAxis());
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setValueFormatter(new DateAxisFormatter());

        // The call below runs only on the first draw of this chart view; later redraws skip it.
        if (!chartInitialized) {
            chartInitialized = true;
            // zoom scales relative to the current zoom, so calling it on every redraw would zoom
            // in further each time.
            lineChart.zoom(12f, 0f, 9.5f, 0f);
        }

        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().enableGridDashedLine(18f, 10f, 0f);
        lineChart.getAxisLeft().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        lineChart.getAxisLeft().setGridColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_200).getDefaultColor());
        lineChart.getAxisLeft().setAxisMinimum(0f);

        // The y maximum is set only for unit index 0 or 1. Any other index keeps whatever maximum
        // the axis already had.
        if (unitIndex == 0) {
            lineChart.getAxisLeft().setAxisMaximum(15f);
        } else if (unitIndex == 1) {
            lineChart.getAxisLeft().setAxisMaximum(240f);
        }
        lineChart.invalidate();


    }

    /**
     * Each month's x offset is the total length of the earlier months in the window. For a May
     * window of March, April and May, middleMonthOffset is 31 and currentMonthOffset is 61. April 5
     * at 12:00 gives 5 + 0.5 + 31 = 36.5, and May 2 at 06:00 gives 2 + 0.25 + 61 = 63.25.
     */
    private void buildChartEntries(int unitIndex) {
        Calendar recordCalendar = Calendar.getInstance();
        List<YearMonth> threeMonths = getLastThreeMonths();
        // The offsets come from getLastThreeMonths, so they follow the same window as setupXAxis.
        // For a January window they are 30 (November) and 61 (November plus December).
        int middleMonthOffset = threeMonths.get(0).lengthOfMonth();
        int currentMonthOffset = threeMonths.get(0).lengthOfMonth() + threeMonths.get(1).lengthOfMonth();

        // x is the day position across the last three months, with the hour as a fraction of a day
        for (BloodSugarRecord record : statusFiltered) {
            recordCalendar.setTimeInMillis(record.getTimestamp());
            float value;

            // Unit index 0 plots the mmol/L value, and any other index plots mg/dL.
            if (unitIndex == 0) {
                value = record.getMmolValue();
            } else {
                value = record.getMgValue();
            }
            // The current month, 0-based, so 0 is January.
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
            // In January and February the oldest months fall in the previous year, so those
            // branches match on the year minus one. In other months, month numbers are compared
            // within the current year.
            if (currentMonth > Calendar.DECEMBER || currentMonth <= Calendar.FEBRUARY) {

                if (currentMonth == Calendar.JANUARY) {

                    if (recordCalendar.get(Calendar.MONTH) == Calendar.NOVEMBER && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH);
                        chartEntries.add(new Entry(xValue, value));
                    } else if (recordCalendar.get(Calendar.MONTH) == Calendar.DECEMBER && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                        chartEntries.add(new Entry(xValue, value));
                    } else if (recordCalendar.get(Calendar.MONTH) == currentMonth && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                        chartEntries.add(new Entry(xValue, value));
                    }
                } else if (currentMonth == Calendar.FEBRUARY) {

                    if (recordCalendar.get(Calendar.MONTH) == Calendar.DECEMBER && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH);
                        chartEntries.add(new Entry(xValue, value));
                    } else if (recordCalendar.get(Calendar.MONTH) < currentMonth && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                        chartEntries.add(new Entry(xValue, value));
                    } else if (recordCalendar.get(Calendar.MONTH) == currentMonth && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                        chartEntries.add(new Entry(xValue, value));
                    }
                }
            } else {
                // Records outside the three months, or from another year, match no branch and are
                // left off the chart.
                if (recordCalendar.get(Calendar.MONTH) == currentMonth - 2 && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH);
                    chartEntries.add(new Entry(xValue, value));
                } else if (recordCalendar.get(Calendar.MONTH) == currentMonth - 1 && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                    chartEntries.add(new Entry(xValue, value));
                } else if (currentMonth - recordCalendar.get(Calendar.MONTH) == 0 && recordCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float xValue = (recordCalendar.get(Calendar.HOUR_OF_DAY) / 24f) + recordCalendar.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                    Log.d("xValue", "called with " + xValue);
                    chartEntries.add(new Entry(xValue, value));
                }
            }
        }

        // LineDataSet expects entries in ascending x order, but statusFiltered comes from records
        // sorted newest first, so the entries are sorted here.
        Collections.sort(chartEntries, new EntryXComparator());
        if (!chartEntries.isEmpty()) {
            // moveViewToX puts the left edge of the view 4 days before the latest point. A last
            // point at 63.25 puts the left edge at 59.25.
            lineChart.moveViewToX(chartEntries.get(chartEntries.size() - 1).getX() - 4f);
        }
    }

    /**
     * The order of each list is a contract. Status index n matches getStatus n - 1, with 0
     * meaning all. Unit index 0 is mmol/L and 1 is mg/dL, as read by drawChart and onResume. Range
     * indexes 0 to 4 map to the daysAgo values 0, 7, 14, 30 and 90 in filterByDateRange. The lists
     * are appended without clearing, so a second call would duplicate every option.
     */
    private void loadOptions(){
        statusOptions.add(getResources().getString(R.string.bs_status_all));
        statusOptions.add(getResources().getString(R.string.bs_status_default));
        statusOptions.add(getResources().getString(R.string.bs_status_vegetarian));
        statusOptions.add(getResources().getString(R.string.bs_status_before_eating));
        statusOptions.add(getResources().getString(R.string.bs_status_after_eating1h));
        statusOptions.add(getResources().getString(R.string.bs_status_after_eating2h));
        statusOptions.add(getResources().getString(R.string.bs_status_sleeping));
        statusOptions.add(getResources().getString(R.string.bs_status_before_workout));
        statusOptions.add(getResources().getString(R.string.bs_status_after_workout));

        // The unit labels are fixed text, and onResume compares the stored unit against "mmol/L"
        // to choose index 0.
        unitOptions.add("mmol/L");
        unitOptions.add("mg/dL");

        rangeOptions.add(getString(R.string.filter_all_day));
        rangeOptions.add(getString(R.string.seven_days));
        rangeOptions.add(getString(R.string.fourteen_days));
        rangeOptions.add(getString(R.string.thirty_days));
        rangeOptions.add(getString(R.string.ninety_days));

    }
    /**
     * Builds a fresh adapter over displayedRecords on each call, so it must run after the filters
     * have refilled that list.
     */
    private void setupRecyclerView() {
        SugarHistoryAdapter sugarHistoryAdapter = new SugarHistoryAdapter(requireActivity(), displayedRecords, trackerId -> {
            openDetail(trackerId);
        });

        // The not-found layout is visible exactly when the filtered list is empty.
        if (displayedRecords.isEmpty()) {
            binding.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            binding.notFoundLayout.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.historyList.setLayoutManager(linearLayoutManager);
        binding.historyList.setAdapter(sugarHistoryAdapter);
    }
    /**
     * An ad is shown only when the network is available and canShowInterstitial() allows it. In
     * every other case the detail screen opens directly.
     */
    private void openDetail(int id) {
        if (NetworkUtil.isNetworkAvailable(requireActivity())) {
            if (canShowInterstitial()) {
                showAdThenDetail(id);
            } else {
                Intent intent = new Intent(requireActivity(), TrackerBloodSugarDetailActivity.class);
                // Every path that opens the detail screen passes the record id under the same
                // id_tracker key.
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(requireActivity(), TrackerBloodSugarDetailActivity.class);
            intent.putExtra("id_tracker", id);
            startActivity(intent);
        }
    }
    /**
     * Bound to the see-all label in initListeners. The view argument fits the click listener shape
     * and is not read.
     */
    private void openHistory(View view) {
        Intent intent = new Intent(requireActivity(), HistoryBloodSugarActivity.class);
        startActivity(intent);
    }

    @Override
    protected BloodSugarReportBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return BloodSugarReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // A new view holds a new chart, which has not been zoomed yet.
        chartInitialized = false;
    }

    @Override
    protected void initData() {
        // Fills the option lists that onResume later hands to the spinner adapters, then asks
        // InterstitialAdManager to load the item ad.
        loadOptions();
        InterstitialAdManager.Companion.loadItemAd(getContext());
    }

    @Override
    protected void initListeners() {
        binding.spinnerSugarMl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old data is cleared first. drawChart then rebuilds the chart in the new
                // unit, and unitIndex is saved so the status listener redraws in the same unit.
                lineChart.clear();
                lineChart.invalidate();

                unitIndex = position;
                drawChart(unitIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerSugarStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chart status spinner drives only the chart, while the history status and date
                // spinners drive only the list.
                statusFilterIndex = position;
                // The return value is ignored because filterByStatus fills statusFiltered, and
                // drawChart reads that field.
                filterByStatus(statusFilterIndex, records);
                drawChart(unitIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerStatusHistory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listStatusIndex = position;
                // Both list filters are rerun from the full records, date first, because
                // filterListByStatus reads dateFiltered.
                filterByDateRange(dateRangeIndex, records);
                filterListByStatus(listStatusIndex, dateFiltered);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dateRangeIndex = position;
                // The current list status choice is kept by reusing listStatusIndex after the date
                // filter runs.
                filterByDateRange(dateRangeIndex, records);
                filterListByStatus(listStatusIndex, dateFiltered);
                setupRecyclerView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.seeAllLabel.setOnClickListener(this::openHistory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each status spinner gets its own adapter over the same statusOptions, so a position
        // means the same status in both spinners.
        StatusSpinnerAdapter chartStatusAdapter = new StatusSpinnerAdapter(
                requireActivity(),
                R.layout.item_status_blood_sugar_selected, statusOptions,
                R.layout.item_status_blood_sugar,
                R.layout.item_status_blood_sugar_selected
        );

        StatusSpinnerAdapter historyStatusAdapter = new StatusSpinnerAdapter(
                requireActivity(),
                R.layout.item_status_blood_sugar_selected, statusOptions,
                R.layout.item_status_blood_sugar,
                R.layout.item_status_blood_sugar_selected
        );

        binding.spinnerSugarStatus.setAdapter(chartStatusAdapter);
        binding.spinnerStatusHistory.setAdapter(historyStatusAdapter);

        StatusSpinnerAdapter unitAdapter = new StatusSpinnerAdapter(
                requireActivity(),
                R.layout.item_status_blood_sugar_selected, unitOptions,
                R.layout.item_status_blood_sugar,
                R.layout.item_status_blood_sugar_selected
        );

        binding.spinnerSugarMl.setAdapter(unitAdapter);

        StatusSpinnerAdapter rangeAdapter = new StatusSpinnerAdapter(
                requireActivity(),
                R.layout.item_status_blood_sugar_selected, rangeOptions,
                R.layout.item_status_blood_sugar,
                R.layout.item_status_blood_sugar_selected
        );

        binding.spinnerDate.setAdapter(rangeAdapter);

        // The chart view is taken from the binding here, and the spinner listeners draw on it.
        lineChart = binding.sugarChart;

        // The ViewModel is scoped to this fragment, and getRecords reads the repository again on
        // each call, so every resume reloads the records.
        BloodSugarViewModel bloodSugarViewModel = new ViewModelProvider(this).get(BloodSugarViewModel.class);
        records = bloodSugarViewModel.getRecords();

        // A null result becomes an empty list, so the filters that loop over records never meet
        // null.
        if (records == null) {
            records = new ArrayList<>();
        }

        // Sorting happens here, before the listeners filter records, so the list shows newest
        // first.
        sortRecords();

        // Any stored unit other than exactly "mmol/L", null included, selects mg/dL.
        if (Objects.equals(UnitPrefs.getUnit(requireActivity()), "mmol/L")){
            binding.spinnerSugarMl.setSelection(0);
        } else {
            binding.spinnerSugarMl.setSelection(1);
        }

    }

    /**
     * The callbacks end the ad flow. onAdClosed records the current time under
     * TURN_ON_OFF_RESUME_15S. onAdFailedToLoad and onAdFailedToShow open the detail screen.
     * onNextAction preloads another ad and then opens the detail screen.
     */
    private void showAdThenDetail(int id) {
        AdManager.getInstance().showInterstitial(requireActivity(), InterstitialAdManager.itemAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                PreferenceHelper.putLong(requireContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Intent intent = new Intent(requireActivity(), TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Intent intent = new Intent(requireActivity(), TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                InterstitialAdManager.Companion.loadItemAd(getContext());
                Intent intent = new Intent(requireActivity(), TrackerBloodSugarDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same index rule as filterListByStatus. It returns the field it fills, so callers
     * may ignore the result.
     */
    private List<BloodSugarRecord> filterByStatus(int status, List<BloodSugarRecord> list) {
        // Cleared first, so statusFiltered holds only this call's matches.
        statusFiltered.clear();

        for (int i = 0; i < list.size(); i++) {
            if (status == 0) {
                statusFiltered.add(list.get(i));
            } else {
                if (list.get(i).getStatus() == status - 1) {
                    statusFiltered.add(list.get(i));
                }
            }
        }

        return statusFiltered;
    }

    /**
     * Sets the x range to cover the three-month window used by buildChartEntries, from day 1 of
     * the oldest month to the end of the current one.
     */
    private void setupXAxis(XAxis xAxis) {

        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // This first value is always replaced by one of the three sums below.
        float xAxisMaximum = daysInMonth(currentYear, currentMonth);

        if (currentMonth == 1) {

            xAxisMaximum = daysInMonth(currentYear - 1, 11) + daysInMonth(currentYear - 1, 12) + daysInMonth(currentYear, currentMonth);

        } else if (currentMonth == 2) {

            xAxisMaximum = daysInMonth(currentYear - 1, 12) + daysInMonth(currentYear, currentMonth - 1) + daysInMonth(currentYear, currentMonth);

        } else {

            // For May the sum is 31 (March) + 30 (April) + 31 (May) = 92.
            xAxisMaximum = daysInMonth(currentYear, currentMonth - 2) + daysInMonth(currentYear, currentMonth - 1) + daysInMonth(currentYear, currentMonth);

        }

        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int daysInCurrentMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // On the last day of the month a late reading lands past that sum. May 31 at 23:00 gives
        // 31 + 23/24 + 61 ≈ 92.96, so the maximum becomes 93 to keep the point on the axis.
        if (dayOfMonth == daysInCurrentMonth) {
            xAxisMaximum += 1;
        }

        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setAxisMaximum(xAxisMaximum);
        // The minimum is 1 because day positions start at day 1 of the oldest month.
        xAxis.setAxisMinimum(1f);

        xAxis.setLabelCount(7);
    }
    /**
     * Sorts by timestamp ascending and then reverses, which gives newest first. Records with equal
     * timestamps end up in the reverse of their loaded order.
     */
    private void sortRecords() {
        if (records != null && !records.isEmpty()) {
            Collections.sort(records, Comparator.comparingLong(BloodSugarRecord::getTimestamp));
            Collections.reverse(records);
        }
    }
    /**
     * A record is kept when it is after the cutoff day (today minus daysAgo), year included. On
     * day 100 with 7 days, the cutoff is 93, so days 94 to 100 are kept. A position outside 0 to 4
     * leaves daysAgo at 0.
     */
    private List<BloodSugarRecord> filterByDateRange(int position, List<BloodSugarRecord> lists) {
        dateFiltered.clear();

        int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        int daysAgo = 0;
        if (position == 0) {
            daysAgo = 0;
        } else if (position == 1) {
            daysAgo = 7;
        } else if (position == 2) {
            daysAgo = 14;
        } else if (position == 3) {
            daysAgo = 30;
        } else if (position == 4) {
            daysAgo = 90;
        }

        Calendar cutoff = Calendar.getInstance();
        // The cutoff is built with Calendar arithmetic, so it can fall in the previous year. On
        // day 3 with 7 days it lands in late December, and every record from the current year
        // passes the year test.
        cutoff.add(Calendar.DAY_OF_YEAR, -daysAgo);
        for (int i = 0; i < lists.size(); i++) {

            calendar.setTimeInMillis(lists.get(i).getTimestamp());
            int entryDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            // Position 0 keeps every record without looking at its date.
            if (position == 0) {
                dateFiltered.add(lists.get(i));
            } else if (calendar.get(Calendar.YEAR) > cutoff.get(Calendar.YEAR) || (calendar.get(Calendar.YEAR) == cutoff.get(Calendar.YEAR) && entryDayOfYear > cutoff.get(Calendar.DAY_OF_YEAR))) {
                dateFiltered.add(lists.get(i));
            }

            Log.d("dateHistory==", "day and day of tracker is " + (currentDayOfYear - daysAgo) + " - " + entryDayOfYear);
        }
        // Returns the field it fills. The listeners ignore the result and read dateFiltered
        // instead.
        return dateFiltered;
    }

}

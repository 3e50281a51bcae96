/*
 * Shows stored temperatures as a bar chart over the last three calendar months and as a list
 * narrowed by a day-range spinner. onResume reloads all records through TemperatureViewModel,
 * sorts them newest first into entries and rebuilds the chart. A spinner selection runs
 * filterByDays over the same entries and rebinds the list to filteredEntries. Chart x positions
 * are day numbers counted from the start of the oldest of the three months, and setupXAxis sizes
 * the axis from the same month lengths. Tapping a row opens the detail screen, first trying an
 * interstitial ad when the network is up and canShowInterstitial() allows it.
 */
package app.temperature.ui;

import com.nlbn.ads.util.AdManager;

import callback.AdCallback;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.FragmentTemperatureReportBinding;
import app.temperature.data.Temperature;

import prefs.PreferenceHelper;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryTemperatureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.temperature.TrackerTemperatureDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.chart.DateAxisFormatter;

import adapter.StatusSpinnerAdapter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.EntryXComparator;
import androidx.appcompat.content.res.AppCompatResources;

import base.BaseFragment;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TemperatureFragment extends BaseFragment<FragmentTemperatureReportBinding> {
    /**
     * Taken from the binding again on each onResume.
     */
    private BarChart chart;
    /**
     * Loaded in onResume and sorted newest first; both the chart and the spinner filter read it.
     */
    private List<Temperature> entries;
    /**
     * Spinner labels in the order 0 to 4 that filterByDays switches on; populateFilters appends to
     * this list.
     */
    private final ArrayList<String> labels = new ArrayList<>();
    /**
     * The list adapter holds this same list, so refilling it also changes what a live adapter
     * reads.
     */
    private final List<Temperature> filteredEntries = new ArrayList<>();
    /**
     * Scratch calendar that filterByDays reuses for each entry's date.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Refilled by buildChartEntries and handed to the BarDataSet in setupChart.
     */
    ArrayList<BarEntry> chartEntries = new ArrayList<BarEntry>();
    /**
     * Set once the first zoom has been applied to the current chart view.
     */
    private boolean chartZoomed = false;

    @Override
    protected void initViews() {
        // A new view holds a new chart, which has not been zoomed yet.
        chartZoomed = false;
    }

    @Override
    protected void initData() {
        populateFilters();
        // Preloads the interstitial that showAdThenDetail later shows.
        InterstitialAdManager.Companion.loadItemAd(getContext());
    }

    @Override
    protected void initListeners() {
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Every selection refills filteredEntries and sets a new adapter and layout
                // manager.
                filterByDays(position);
                // The row callback passes the tapped record's id on to openTracker.
                TemperatureAdapter adapter = new TemperatureAdapter(
                        getContext(),
                        filteredEntries,
                        this::openTracker
                );

                // Shows the not-found layout when the chosen range holds no entries.
                if (filteredEntries.isEmpty()) {
                    binding.layoutNotFound.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNotFound.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
                binding.rvBloodPressureHistory.setLayoutManager(layoutManager);
                binding.rvBloodPressureHistory.setAdapter(adapter);
            }

            private void openTracker(int id) {
                // With no network, or when canShowInterstitial() is false, the detail screen opens
                // directly with the id under "id_tracker".
                if (NetworkUtil.isNetworkAvailable(getContext())){
                    if (canShowInterstitial()) {
                        showAdThenDetail(id);
                    } else {
                        Intent intent = new Intent(requireActivity(), TrackerTemperatureDetailActivity.class);
                        intent.putExtra("id_tracker", id);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(requireActivity(), TrackerTemperatureDetailActivity.class);
                    intent.putExtra("id_tracker", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.tvSeeAll.setOnClickListener(this::openHistory);
    }

    /**
     * An entry is kept when it is after the cutoff day (today minus daysToShow), year included.
     * Example: on day 40 with filter 1 (7 days), days 34 and later pass.
     */
    private void filterByDays(int filter) {
        // Cleared first so that repeated selections do not pile up entries.
        filteredEntries.clear();
        Calendar today = Calendar.getInstance();
        int currentDayOfYear = today.get(Calendar.DAY_OF_YEAR);

        int daysToShow;
        // The spinner position maps to a day count. Position 0 and any unknown position give 0,
        // and position 0 is then treated as no filter.
        switch (filter) {
            case 0: // All
                daysToShow = 0;
                break;
            case 1: // Weekly
                daysToShow = 7;
                break;
            case 2: // Biweekly
                daysToShow = 14;
                break;
            case 3: // Monthly
                daysToShow = 30;
                break;
            case 4: // Quarterly
                daysToShow = 90;
                break;
            default:
                daysToShow = 0;
        }

        Calendar cutoff = Calendar.getInstance();
        // Calendar.add rolls across years, so on 3 January, taking away 7 days gives 27 December
        // of the year before.
        cutoff.add(Calendar.DAY_OF_YEAR, -daysToShow);
        for (int i = 0; i < entries.size(); i++) {
            calendar.setTimeInMillis(entries.get(i).getTime());
            int entryDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            // Only year and day of year are compared, so time of day is ignored and the cutoff day
            // itself fails. With a cutoff of 27 December, an entry on 1 January passes on its
            // later year, and one on 28 December passes on its later day.
            if (filter == 0) {
                // All: every entry
                filteredEntries.add(entries.get(i));
            } else if (calendar.get(Calendar.YEAR) > cutoff.get(Calendar.YEAR) || (calendar.get(Calendar.YEAR) == cutoff.get(Calendar.YEAR) && entryDayOfYear > cutoff.get(Calendar.DAY_OF_YEAR))) {
                // Other filters: Entries within the range
                filteredEntries.add(entries.get(i));
            }
        }
    }

    /**
     * Returns three months, oldest first, ending with the current one; in January and February the
     * older ones come from the year before. March 2024 gives January, February and March 2024, and
     * February 2024 gives December 2023, January and February 2024.
     */
    private List<YearMonth> getRecentMonths() {
        List<YearMonth> months = new ArrayList<>();
        Calendar currentCalendar = Calendar.getInstance();

        // Get current year and month
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1; // Calendar month is 0-based

        if (currentMonth == 1) { // January
            months.add(YearMonth.of(currentYear - 1, 11));
            months.add(YearMonth.of(currentYear - 1, 12));
            months.add(YearMonth.of(currentYear, currentMonth));
        } else if (currentMonth == 2) { // February
            months.add(YearMonth.of(currentYear - 1, 12));
            months.add(YearMonth.of(currentYear, currentMonth - 1));
            months.add(YearMonth.of(currentYear, currentMonth));
        } else {
            months.add(YearMonth.of(currentYear, currentMonth - 2));
            months.add(YearMonth.of(currentYear, currentMonth - 1));
            months.add(YearMonth.of(currentYear, currentMonth));
        }

        return months;
    }

    private float daysInMonth(int year, int month) {
        // YearMonth counts leap years, so February 2024 gives 29. The float return lets setupXAxis
        // add the lengths directly.
        return YearMonth.of(year, month).lengthOfMonth(); // Returns the number of days for the specified month
    }

    // X position of an entry is its day index across the last three months
    private void buildChartEntries() {
        chartEntries.clear();
        Calendar cal = Calendar.getInstance();
        List<YearMonth> recentMonths = getRecentMonths();

        // middleMonthOffset is the length of the oldest month, and currentMonthOffset is the length
        // of the first two together. Example: with Nov (30) and Dec (31), middleMonthOffset = 30 and
        // currentMonthOffset = 61, so the 5th of the current month lands at x = 66.
        int middleMonthOffset = recentMonths.get(0).lengthOfMonth();
        int currentMonthOffset = recentMonths.get(0).lengthOfMonth() + recentMonths.get(1).lengthOfMonth();

        for (Temperature entry : entries) {
            cal.setTimeInMillis(entry.getTime());
            // Calendar months are 0-based here, unlike in getRecentMonths, and the comparisons
            // below use Calendar constants.
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

            // Selects the January and February cases, where one or both older months lie in the
            // previous year.
            if (currentMonth > Calendar.DECEMBER || currentMonth <= Calendar.FEBRUARY) {
                switch (currentMonth) {
                    case Calendar.JANUARY: { // January
                        if (cal.get(Calendar.MONTH) == Calendar.NOVEMBER &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float x = cal.get(Calendar.DAY_OF_MONTH);
                            chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                        } else if (cal.get(Calendar.MONTH) == Calendar.DECEMBER &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float x = cal.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                            chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                        } else if (cal.get(Calendar.MONTH) == currentMonth &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float shiftedX = cal.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                            chartEntries.add(new BarEntry(shiftedX, (float) entry.getValue()));
                        }
                        break;
                    }
                    // In February, last December's entries sit at x = their day, January's add
                    // middleMonthOffset (31) and February's add currentMonthOffset. In 2024 that
                    // offset is 31 + 31 = 62, so 10 February lands at x = 72.
                    case Calendar.FEBRUARY: { // February
                        if (cal.get(Calendar.MONTH) == Calendar.DECEMBER &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float x = cal.get(Calendar.DAY_OF_MONTH);
                            chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                        } else if (cal.get(Calendar.MONTH) < currentMonth &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float x = cal.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                            chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                        } else if (cal.get(Calendar.MONTH) == currentMonth &&
                                cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float shiftedX = cal.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                            chartEntries.add(new BarEntry(shiftedX, (float) entry.getValue()));
                        }
                        break;
                    }
                }
            } else {
                // Thông thường
                if (currentMonth - cal.get(Calendar.MONTH) == 0 &&
                        cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    // In other months all three lie in the current year, and the month difference
                    // picks the offset. In May, with 31 days in March and 30 in April, 10 March
                    // lands at 10, 10 April at 41 and 10 May at 71. Entries from any other month
                    // or year add no bar.
                    float x = cal.get(Calendar.DAY_OF_MONTH) + currentMonthOffset;
                    chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                } else if (currentMonth - cal.get(Calendar.MONTH) == 1 &&
                        cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float x = cal.get(Calendar.DAY_OF_MONTH) + middleMonthOffset;
                    chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                } else if (currentMonth - cal.get(Calendar.MONTH) == 2 &&
                        cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float x = cal.get(Calendar.DAY_OF_MONTH);
                    chartEntries.add(new BarEntry(x, (float) entry.getValue()));
                }
            }
        }

        // MPAndroidChart data sets expect entries in ascending x. Because entries was sorted
        // newest first, the bars arrive in reverse order until this sort.
        Collections.sort(chartEntries, new EntryXComparator());

        if (!chartEntries.isEmpty()) {
            // Moves the left edge of the visible window to four days before the newest bar.
            chart.moveViewToX(chartEntries.get(chartEntries.size() - 1).getX() - 4.0f);
        }
    }

    private void setupChart() {
        // With no entries, the chart still gets a data set, just an empty one.
        chartEntries.clear();
        if (!entries.isEmpty()) {
            buildChartEntries();
        }

        BarDataSet dataSet = new BarDataSet(chartEntries, "DataTemperature");
        dataSet.setColor(AppCompatResources.getColorStateList(requireContext(), R.color.primary_400).getDefaultColor());
        BarData data = new BarData();
        data.addDataSet(dataSet);
        data.setDrawValues(false);
        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDrawMarkers(false);
        // Width is in x units, so each bar covers 0.15 of a day's slot.
        chart.getBarData().setBarWidth(0.15f);
        chart.animateY(500);
        chart.setScaleEnabled(true);          // Cho phép zoom X/Y
        chart.setPinchZoom(false);            // Không zoom bằng 2 ngón
        chart.setScaleYEnabled(false);        // Không cho zoom theo Y nếu không cần
        chart.setDragEnabled(true);

        // Together with setScaleYEnabled(false), this turns off user scaling on both axes and
        // leaves only dragging. The programmatic zoom below still applies.
        chart.setScaleXEnabled(false);

        chart.setHorizontalScrollBarEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        setupXAxis(chart.getXAxis());
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.getXAxis().setValueFormatter(new DateAxisFormatter());

        // onResume calls setupChart every time, so this flag lets the zoom run only on the first
        // call for this chart view.
        if (!chartZoomed) {
            chartZoomed = true;
            // Scales x twelvefold around the view point (9.5, 0). About a twelfth of the roughly
            // 90-day axis, some 7 to 8 days, then fills the view.
            chart.zoom(12, 0, 9.5f, 0);
        }

        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().enableGridDashedLine(18, 10f, 0f);
        chart.getAxisLeft().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        chart.getAxisLeft().setGridColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_200).getDefaultColor());
        // Fixed y range of 0 to 300, whatever the data.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(300f);
        chart.invalidate();
    }

    /**
     * The order must match the filterByDays cases: all, 7, 14, 30 and 90 days.
     */
    private void populateFilters() {
        labels.add(getString(R.string.filter_all_day));
        labels.add(getString(R.string.seven_days));
        labels.add(getString(R.string.fourteen_days));
        labels.add(getString(R.string.thirty_days));
        labels.add(getString(R.string.ninety_days));
    }

    private void openHistory(View v) {
        Intent intent = new Intent(requireContext(), HistoryTemperatureActivity.class);
        startActivity(intent);
    }

    private void setupXAxis(XAxis axis) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // currentMonth is 1-based here, as YearMonth expects.
        int currentDaysInMonth = (int) daysInMonth(currentYear, currentMonth);

        float maxVal = 0;
        // The axis maximum is the total of the three month lengths; in May 2024 that is 31 + 30 +
        // 31 = 92.
        if (currentMonth == 1) { // If current month is January:
            // The previous 2 months are November and December of last year
            int oldestMonth = 11;
            int middleMonth = 12;
            maxVal = daysInMonth(currentYear - 1, oldestMonth) + daysInMonth(currentYear - 1, middleMonth) + currentDaysInMonth;
        } else if (currentMonth == 2) { // If current month is February:
            // The previous 2 months are December of last year and January of this year
            int oldestMonth = 12;
            int middleMonth = currentMonth - 1;
            maxVal = daysInMonth(currentYear - 1, oldestMonth) + daysInMonth(currentYear, middleMonth) + currentDaysInMonth;
        } else { // Other months: The previous 2 months are in the current year
            int oldestMonth = currentMonth - 2;
            int middleMonth = currentMonth - 1;
            maxVal = daysInMonth(currentYear, oldestMonth) + daysInMonth(currentYear, middleMonth) + currentDaysInMonth;
        }

        // One extra day on the last day of the month
        if (calendar.get(Calendar.DAY_OF_MONTH) == daysInMonth(currentYear, currentMonth)) {
            // On 31 May 2024 the maximum becomes 93.
            maxVal += 1;
        }

        axis.enableGridDashedLine(10, 0f, 0f);
        axis.setAxisMaximum(maxVal);
        // The minimum of 0.8 sits just below x = 1, the first day of the oldest month.
        axis.setAxisMinimum(0.8f);
        axis.setLabelCount(7);
    }

    private void sortEntries() {
        // A null or empty list needs no sorting.
        if (entries == null || entries.isEmpty()) return;
        // Sort the entries list by their timestamp in ascending order.
        Collections.sort(entries, Comparator.comparingLong(Temperature::getTime));
        // Lastly, reverse the sorted list to display the newest entries first.
        Collections.reverse(entries);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new spinner adapter is set on each resume, built from the labels that populateFilters
        // filled.
        StatusSpinnerAdapter rangeAdapter = new StatusSpinnerAdapter(requireActivity(), R.layout.item_status_blood_sugar_selected, labels, R.layout.item_status_blood_sugar, R.layout.item_status_blood_sugar_selected);
        binding.spinnerDate.setAdapter(rangeAdapter);

        // Limit the drop-down height through the spinner's private popup field
        try {
            // This relies on the field named "mPopup" holding a ListPopupWindow. If it is renamed or
            // has another type, control lands in the catch and the popup keeps its default height.
            Field popup = AppCompatSpinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow listPopupWindow = (ListPopupWindow) popup.get(binding.spinnerDate);
            // Height in pixels.
            listPopupWindow.setHeight(100);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // Any failure is only logged, and the popup keeps its default height.
            e.printStackTrace();
        }
        chart = binding.pressureChartView;
        TemperatureViewModel viewModel = new ViewModelProvider(this).get(TemperatureViewModel.class);

        entries = viewModel.getTemperatures();
        // A null result is replaced with an empty list so that sorting, filtering and charting
        // have a list to work on.
        if (entries == null) {
            entries = new ArrayList<>();
        }
        // Puts the newest records first in the list that the spinner filter copies from.
        sortEntries();

        setupChart();
    }

    /**
     * Every callback except onAdClosed() opens the detail screen, and onNextAction() first loads
     * the next ad. onAdClosed() only stores the current time under "TURN_ON_OFF_RESUME_15S".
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
                // A load or show failure still opens the detail screen, so the tap leads
                // somewhere.
                Intent intent = new Intent(requireActivity(), TrackerTemperatureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Intent intent = new Intent(requireActivity(), TrackerTemperatureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                // Loads the next ad before leaving, so that a later tap can show one.
                InterstitialAdManager.Companion.loadItemAd(getContext());
                Intent intent = new Intent(requireActivity(), TrackerTemperatureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected FragmentTemperatureReportBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // false leaves attaching the view to the framework.
        return FragmentTemperatureReportBinding.inflate(inflater, container, false);
    }
}

/*
 * Shows blood-pressure statistics, a three-month bar chart and a filtered reading list for the
 * records loaded through BloodPressureViewModel. Each resume reloads the records, sorts them
 * newest first, redraws the chart and recomputes max, min, integer average and latest values for
 * systolic, diastolic and pulse. The type spinner fills filteredRecords, which feeds the chart.
 * The date spinner fills displayedRecords, which feeds the history list. Both spinners read the
 * shared records list set in onResume, and tapping a list item opens the detail screen, sometimes
 * behind an interstitial ad.
 */
package app.bloodpressure.statistics;

import com.nlbn.ads.util.AdManager;

import callback.AdCallback;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import prefs.PreferenceHelper;

import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.BloodPressureReportBinding;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.TrackerBloodPressureDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodPressureActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import app.chart.DateAxisFormatter;

import androidx.appcompat.content.res.AppCompatResources;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.EntryXComparator;

import adapter.StatusSpinnerAdapter;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import base.BaseFragment;

import bloodpressure.BloodPressureRecord;

public class BloodPressureStatisticFragment extends BaseFragment<BloodPressureReportBinding> {
    /**
     * These are 0 while there is no record. The first* values come from index 0 after the
     * newest-first sort, so they are the latest reading shown under tvLatest.
     */
    int maxSystolic, minSystolic, avgSystolic, firstSystolic;
    int maxDiastolic, minDiastolic, avgDiastolic, firstDiastolic;
    int maxPulse, minPulse, avgPulse, firstPulse;
    /**
     * Index in this list is the type spinner position: filterByType treats position 0 as all and
     * maps position n to status n - 1, so the five later labels line up with statuses 0 to 4.
     */
    private final ArrayList<String> statusLabels = new ArrayList<>();
    /**
     * Index is the date spinner position that filterByDays turns into a day count, so this order
     * has to match its mapping of 0 to all, then 7, 14, 30 and 90 days.
     */
    private final ArrayList<String> rangeLabels = new ArrayList<>();

    /**
     * Records of the chosen type; setupChart builds bar entries only from this list, so the chart
     * reflects the last type selection.
     */
    private final List<BloodPressureRecord> filteredRecords = new ArrayList<>();
    /**
     * Records of the chosen date range, shown in historyList; the list is cleared and refilled in
     * place on each date selection.
     */
    private final List<BloodPressureRecord> displayedRecords = new ArrayList<>();
    /**
     * Scratch calendar reused by filterByDays for every record, so its time is overwritten on each
     * iteration.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Set from the view model on each resume, replaced by an empty list when null, and sorted
     * newest first before anything reads it.
     */
    private List<BloodPressureRecord> records;
    /**
     * Taken from the binding in onResume; setupChart and buildChartEntries draw on it, so they
     * need that assignment to have happened.
     */
    private BarChart chart;

    @Override
    protected BloodPressureReportBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passes false so the inflated layout is not attached to container here; the fragment host
        // attaches the returned view.
        return BloodPressureReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // A new view holds a new chart, which has not been zoomed yet.
        chartZoomed = false;
    }

    @Override
    protected void initData() {
        // Fills the label lists that onResume passes to both spinner adapters.
        populateLabels();
        // Preloads the item interstitial used by openTrackerDetailWithAd; onNextAction loads it
        // again after it has been used.
        InterstitialAdManager.Companion.loadItemAd(getContext());
    }

    /**
     * Status labels run all, then five status labels in status order; range labels run all, then
     * 7, 14, 30 and 90 days, matching the positions that filterByType and filterByDays decode.
     */
    private void populateLabels() {
        statusLabels.add(getString(R.string.bp_status_all));
        statusLabels.add(getString(R.string.bp_status_normal));
        statusLabels.add(getString(R.string.bp_status_elevate));
        statusLabels.add(getString(R.string.bp_status_state1));
        statusLabels.add(getString(R.string.bp_status_state2));
        statusLabels.add(getString(R.string.bp_status_crisis));
        rangeLabels.add(getString(R.string.filter_all_day));
        rangeLabels.add(getString(R.string.seven_days));
        rangeLabels.add(getString(R.string.fourteen_days));
        rangeLabels.add(getString(R.string.thirty_days));
        rangeLabels.add(getString(R.string.ninety_days));
    }

    @Override
    protected void initListeners() {
        // Each statistic tab repaints all four tabs and writes its stored values into the three
        // value views; nothing is recomputed on tap.
        binding.tvMax.setOnClickListener(this::showMaxStats);
        binding.tvMin.setOnClickListener(this::showMinStats);
        binding.tvAverage.setOnClickListener(this::showAvgStats);
        binding.tvLatest.setOnClickListener(this::showFirstStats);

        // Type selection refilters by status and redraws the chart; the history list is not
        // touched here.
        binding.spinnerBpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterByType(position);
                setupChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Date selection refilters by range and rebuilds the history list; the chart is
                // not touched here.
                filterByDays(position);
                // A new adapter and layout manager are created on each selection; the click
                // callback passes the tapped record's tracker id to openDetail.
                BloodPressureHistoryAdapter historyAdapter = new BloodPressureHistoryAdapter(getContext(), displayedRecords, trackerId -> openDetail(trackerId));
                // layoutNotFound is shown only when the chosen range leaves no record.
                if (displayedRecords.isEmpty()) {
                    binding.layoutNotFound.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNotFound.setVisibility(View.GONE);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
                binding.historyList.setLayoutManager(linearLayoutManager);
                binding.historyList.setAdapter(historyAdapter);

            }

            // An ad is only attempted when the network is available and canShowInterstitial() allows it.
            // Every other path opens the detail screen directly with the same "id_tracker" extra.
            private void openDetail(int trackerId) {
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    if (!canShowInterstitial()){
                        Intent intent = new Intent(requireActivity(), TrackerBloodPressureDetailActivity.class);
                        intent.putExtra("id_tracker", trackerId);
                        startActivity(intent);
                    }
                    else {
                        openTrackerDetailWithAd(trackerId);
                    }
                } else {
                    Intent intent = new Intent(requireActivity(), TrackerBloodPressureDetailActivity.class);
                    intent.putExtra("id_tracker", trackerId);
                    startActivity(intent);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // See all opens the full history screen directly, with no ad step.
        binding.tvSeeAll.setOnClickListener(this::openHistory);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The type spinner uses the item_type_pressure layouts for its rows, while the date
        // spinner below uses the blood sugar status layouts; both adapters are rebuilt on every
        // resume from the label lists.
        StatusSpinnerAdapter adapter =
                new StatusSpinnerAdapter(
                        requireActivity(),
                        R.layout.item_status_blood_sugar_selected,
                        statusLabels,
                        R.layout.item_type_pressure,
                        R.layout.item_type_pressure_selected);
        binding.spinnerBpType.setAdapter(adapter);

        StatusSpinnerAdapter rangeAdapter =
                new StatusSpinnerAdapter(
                        requireActivity(),
                        R.layout.item_status_blood_sugar_selected,
                        rangeLabels,
                        R.layout.item_status_blood_sugar,
                        R.layout.item_status_blood_sugar_selected);
        binding.spinnerDate.setAdapter(rangeAdapter);
        // If field "mPopup" of AppCompatSpinner is missing or holds another type, the error is logged and the
        // spinner keeps its default popup height. ListPopupWindow.setHeight takes pixels, so 100
        // is not scaled by density.
        try {
            Field popup = AppCompatSpinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get the spinner's private popup field and cast it to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(binding.spinnerDate);
            popupWindow.setHeight(100);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        chart = binding.pressureChart;
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back across resumes, while the records are read from it again each time.
        BloodPressureViewModel bloodPressureViewModel = new ViewModelProvider(this).get(BloodPressureViewModel.class);
        records = bloodPressureViewModel.getRecords();
        // A null result becomes an empty list so the sort, the filters and the isEmpty checks
        // below can run.
        if (records == null) {
            records = new ArrayList<>();
        }
        // The sort must run before collectStatValues, because the "latest" statistic reads index
        // 0 and needs the newest record there.
        sortRecordsDescending();
        // setupChart draws whatever filteredRecords holds at this point; that list is refilled
        // only by the type spinner listener.
        setupChart();
        // The compute methods read index 0 of their value lists, so they run only when at least
        // one record exists.
        if (!records.isEmpty()) {
            collectStatValues();
            computeSystolicStats();
            computeDiastolicStats();
            computePulseStats();
        } else {
            // Zeros make every tab show 0 when there are no records.
            maxSystolic = minSystolic = avgSystolic = firstSystolic = 0;
            maxDiastolic = minDiastolic = avgDiastolic = firstDiastolic = 0;
            maxPulse = minPulse = avgPulse = firstPulse = 0;
        }
        // Each resume selects the max tab and shows its values.
        showMaxStats(binding.tvMax);

    }


    /**
     * Marks the max tab with the selected background and white text, resets the other three to the
     * default background and color_4a509b text, then shows maxSystolic, maxDiastolic and maxPulse.
     * The View parameter lets the method serve as a click listener.
     */
    private void showMaxStats(View v) {
        binding.tvMax.setBackgroundResource(R.drawable.bg_statistic_selected);
        binding.tvMin.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvAverage.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvLatest.setBackgroundResource(R.drawable.bg_kind_of_statistic);

        binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white).getDefaultColor());
        binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());

        binding.tvSysValue.setText(String.valueOf(maxSystolic));
        binding.tvDiaValue.setText(String.valueOf(maxDiastolic));
        binding.tvPulseValue.setText(String.valueOf(maxPulse));
    }

    /**
     * Same styling pattern with the min tab selected, showing the min fields.
     */
    private void showMinStats(View v) {
        binding.tvMax.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvMin.setBackgroundResource(R.drawable.bg_statistic_selected);
        binding.tvAverage.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvLatest.setBackgroundResource(R.drawable.bg_kind_of_statistic);

        binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white).getDefaultColor());
        binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());


        binding.tvSysValue.setText(String.valueOf(minSystolic));
        binding.tvDiaValue.setText(String.valueOf(minDiastolic));
        binding.tvPulseValue.setText(String.valueOf(minPulse));
    }

    /**
     * Same styling pattern with the average tab selected; the values shown are integer averages.
     */
    private void showAvgStats(View v) {
        binding.tvMax.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvMin.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvAverage.setBackgroundResource(R.drawable.bg_statistic_selected);
        binding.tvLatest.setBackgroundResource(R.drawable.bg_kind_of_statistic);

        binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white).getDefaultColor());
        binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());

        binding.tvSysValue.setText(String.valueOf(avgSystolic));
        binding.tvDiaValue.setText(String.valueOf(avgDiastolic));
        binding.tvPulseValue.setText(String.valueOf(avgPulse));
    }

    /**
     * Same styling pattern with the latest tab selected, showing the first* fields, which come
     * from the newest record.
     */
    private void showFirstStats(View v) {
        binding.tvMax.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvMin.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvAverage.setBackgroundResource(R.drawable.bg_kind_of_statistic);
        binding.tvLatest.setBackgroundResource(R.drawable.bg_statistic_selected);

        binding.tvMax.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvMin.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvAverage.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.color_4a509b).getDefaultColor());
        binding.tvLatest.setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.white).getDefaultColor());

        binding.tvSysValue.setText(String.valueOf(firstSystolic));
        binding.tvDiaValue.setText(String.valueOf(firstDiastolic));
        binding.tvPulseValue.setText(String.valueOf(firstPulse));
    }

    /**
     * Opens the full history screen for all records.
     */
    private void openHistory(View v) {
        startActivity(new Intent(requireContext(), HistoryBloodPressureActivity.class));
    }

    /**
     * Opens the detail screen for a tracker id behind an interstitial. onAdFailedToShow,
     * onAdFailedToLoad and onNextAction each start TrackerBloodPressureDetailActivity with
     * "id_tracker", and onNextAction first loads the next item ad. onAdClosed starts nothing and
     * only stores the current time in milliseconds under "TURN_ON_OFF_RESUME_15S".
     */
    private void openTrackerDetailWithAd(int id) {
        AdManager.getInstance().showInterstitial(requireActivity(), InterstitialAdManager.itemAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                PreferenceHelper.putLong(requireContext(), "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Intent intent = new Intent(requireActivity(), TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Intent intent = new Intent(requireActivity(), TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                InterstitialAdManager.Companion.loadItemAd(getContext());
                Intent intent = new Intent(requireActivity(), TrackerBloodPressureDetailActivity.class);
                intent.putExtra("id_tracker", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the x range to cover the three months whose days buildChartEntries plots. windowLength
     * is the sum of their lengths: in March of a non-leap year it is 31 + 28 + 31 = 90, and on the
     * last day of the month the maximum becomes 91, otherwise it stays 90.
     */
    private void configureXAxisLimit(XAxis xAxis) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to match YearMonth and daysInMonth.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        float windowLength = 0;
        float xLimit = 0;
        if (month == 1) {
            // January window is November and December of last year plus this January, 30 + 31 + 31
            // = 92.
            float distance = daysInMonth(year - 1, 11) + daysInMonth(year - 1, 12) + daysInMonth(year, month);
            windowLength = distance;
        } else if (month == 2) {
            float distance = daysInMonth(year - 1, 12) + daysInMonth(year, month - 1);
            windowLength = distance + daysInMonth(year, month);
        } else {
            float distance = daysInMonth(year, month - 2) + daysInMonth(year, month - 1);
            windowLength = distance + daysInMonth(year, month);
        }

        if (day == daysInMonth(year, month)) {
            xLimit = windowLength + 1;
        } else {
            xLimit = windowLength;
        }
        xAxis.enableGridDashedLine(10f, 0, 0);
        xAxis.setAxisMaximum(xLimit);
        // A minimum of 0.8 keeps the first day visible: its systolic bar is centered at 1 - 0.11 =
        // 0.89 and, with width 0.15, starts at 0.815.
        xAxis.setAxisMinimum(0.8f);
        xAxis.setLabelCount(7);
    }

    /**
     * Requires diastolicValues to be non-empty, which onResume checks through records. Max and min
     * are scanned from element 0, which is also the latest reading because records are newest
     * first. The average uses integer division, so 80, 82 and 85 give 247 / 3 = 82.
     */
    private void computeDiastolicStats() {
        maxDiastolic = diastolicValues.get(0);
        minDiastolic = diastolicValues.get(0);
        firstDiastolic = diastolicValues.get(0);
        for (int i = 0; i < diastolicValues.size(); i++) {
            if (diastolicValues.get(i) > maxDiastolic) {
                maxDiastolic = diastolicValues.get(i);
            }

            if (diastolicValues.get(i) < minDiastolic) {
                minDiastolic = diastolicValues.get(i);
            }
        }

        int diastolicSum = 0;
        for (Integer value : diastolicValues) {
            diastolicSum += value;
        }
        avgDiastolic = diastolicSum / diastolicValues.size();
    }

    /**
     * Bar entries rebuilt by buildChartEntries and wrapped in new data sets by setupChart on every
     * redraw.
     */
    ArrayList<BarEntry> systolicEntries = new ArrayList<>();
    ArrayList<BarEntry> diastolicEntries = new ArrayList<>();

    /**
     * Copies the three readings from records into parallel lists, keeping the newest-first order
     * so index 0 is the latest reading. Clearing first keeps values from a previous resume out.
     */
    private void collectStatValues() {
        systolicValues.clear();
        diastolicValues.clear();
        pulseValues.clear();
        for (BloodPressureRecord item : records) {
            systolicValues.add(item.getSystolic());
            diastolicValues.add(item.getDiastolic());
            pulseValues.add(item.getPulse());
        }
    }

    /**
     * Filled by collectStatValues; the same index refers to the same record in all three lists.
     */
    ArrayList<Integer> systolicValues = new ArrayList<>();
    ArrayList<Integer> diastolicValues = new ArrayList<>();
    ArrayList<Integer> pulseValues = new ArrayList<>();

    /**
     * Same scheme as computeDiastolicStats, applied to pulse; for example 70 and 75 average to 145
     * / 2 = 72.
     */
    private void computePulseStats() {
        maxPulse = pulseValues.get(0);
        minPulse = pulseValues.get(0);
        firstPulse = pulseValues.get(0);
        for (int i = 0; i < pulseValues.size(); i++) {
            if (pulseValues.get(i) > maxPulse) {
                maxPulse = pulseValues.get(i);
            }

            if (pulseValues.get(i) < minPulse) {
                minPulse = pulseValues.get(i);
            }
        }
        int pulseSum = 0;
        for (Integer value : pulseValues) {
            pulseSum += value;
        }
        avgPulse = pulseSum / pulseValues.size();
    }

    /**
     * Same scheme, applied to systolic; 120, 125 and 131 give 376 / 3 = 125.
     */
    private void computeSystolicStats() {
        maxSystolic = systolicValues.get(0);
        minSystolic = systolicValues.get(0);
        firstSystolic = systolicValues.get(0);
        for (int i = 0; i < systolicValues.size(); i++) {
            if (systolicValues.get(i) > maxSystolic) {
                maxSystolic = systolicValues.get(i);
            }

            if (systolicValues.get(i) < minSystolic) {
                minSystolic = systolicValues.get(i);
            }
        }
        int systolicSum = 0;
        for (Integer value : systolicValues) {
            systolicSum += value;
        }
        avgSystolic = systolicSum / systolicValues.size();
    }

    /**
     * Returns early on null or empty. Sorting ascending by time and then reversing gives newest
     * first; because Collections.sort is stable, records with equal times end in reverse of their
     * input order.
     */
    private void sortRecordsDescending() {
        if (records == null || records.isEmpty()) return;
        // Sắp xếp tăng dần
        Collections.sort(records, Comparator.comparingLong(BloodPressureRecord::getTime));
        Collections.reverse(records);
    }

    /**
     * Positions map to day counts: 0 keeps all, 1 is 7, 2 is 14, 3 is 30 and 4 is 90. A record is
     * kept when it is dated after the day that lies the count before today, year included. On day
     * 100 with 7, days 94 and later pass, which is seven days including today.
     */
    private void filterByDays(int pos) {
        // Cleared first, so each call replaces the previous range instead of adding to it.
        displayedRecords.clear();
        int days = 0;
        Calendar cutoff = Calendar.getInstance();
        // A position outside 0 to 4 leaves days at 0, so the cutoff is today and only records
        // dated after today pass.
        if (pos == 0) {
            days = 0;
        } else if (pos == 1) {
            days = 7;
        } else if (pos == 2) {
            days = 14;
        } else if (pos == 3) {
            days = 30;
        } else if (pos == 4) {
            days = 90;
        }
        // DAY_OF_YEAR arithmetic rolls into the previous year: on the third of January with 7 the
        // cutoff is the 27th of December, so this year's records pass on the year check and the
        // 28th to 31st of December pass on the day check.
        cutoff.add(Calendar.DAY_OF_YEAR, -days);
        for (int i = 0; i < records.size(); i++) {
            calendar.setTimeInMillis(records.get(i).getTime());
            int dayHistory = calendar.get(Calendar.DAY_OF_YEAR);
            if (pos == 0) {
                displayedRecords.add(records.get(i));
            } else {
                // Only the calendar date counts here; the time of day is ignored.
                if (calendar.get(Calendar.YEAR) > cutoff.get(Calendar.YEAR) || (calendar.get(Calendar.YEAR) == cutoff.get(Calendar.YEAR) && dayHistory > cutoff.get(Calendar.DAY_OF_YEAR))) {
                    displayedRecords.add(records.get(i));
                }
            }
            Log.d("dateHistory==", "sys and dia: " + records.get(i).getSystolic() + " - " + records.get(i).getDiastolic());
            Log.d("dateHistory==", "type of item is " + records.get(i).getStatus());
        }
    }

    /**
     * Position 0 keeps every record; position n keeps records whose status equals n - 1, so
     * position 1 selects status 0. The result goes to filteredRecords in records order, newest
     * first.
     */
    private void filterByType(int pos) {
        filteredRecords.clear();
        for (int i = 0; i < records.size(); i++) {
            if (pos == 0) {
                filteredRecords.add(records.get(i));
            } else {
                if (records.get(i).getStatus() == pos - 1) {
                    filteredRecords.add(records.get(i));
                }
            }
        }
    }

    /**
     * Returns the current month and the two before it, oldest first, as YearMonth values with
     * 1-based months. In January this is November and December of last year, then January; in
     * February it is December of last year, January and February.
     */
    private List<YearMonth> getLastThreeMonths() {
        List<YearMonth> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        if (month == 1) {
            months.add(YearMonth.of(year - 1, 11));
            months.add(YearMonth.of(year - 1, 12));
            months.add(YearMonth.of(year, month));
        } else if (month == 2) {
            months.add(YearMonth.of(year - 1, 12));
            months.add(YearMonth.of(year, month - 1));
            months.add(YearMonth.of(year, month));
        } else {
            months.add(YearMonth.of(year, month - 2));
            months.add(YearMonth.of(year, month - 1));
            months.add(YearMonth.of(year, month));
        }

        return months;
    }

    /**
     * month is 1-based, as YearMonth expects; the float return lets configureXAxisLimit add
     * lengths into its float window.
     */
    private float daysInMonth(int year, int month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }

    /**
     * Turns filteredRecords into paired bars on one x axis spanning three months. x is the day of
     * month plus the lengths of earlier window months: in a non-leap April, middleMonthOffset is
     * 28 for February and currentMonthOffset is 28 + 31 = 59, so the fifth of April lands on 64,
     * the tenth of March on 38 and the third of February on 3. Records outside the window get no
     * entry.
     */
    private void buildChartEntries() {
        systolicEntries.clear();
        diastolicEntries.clear();

        Calendar calendar = Calendar.getInstance();
        List<YearMonth> months = getLastThreeMonths();

        int middleMonthOffset = months.get(0).lengthOfMonth();
        int currentMonthOffset = months.get(0).lengthOfMonth() + months.get(1).lengthOfMonth();

        // X position is the day of month, shifted by the lengths of the earlier months of the three-month window
        for (BloodPressureRecord r : filteredRecords) {
            calendar.setTimeInMillis(r.getTime());
            // The current 0-based month is read again for each record, while the record's own
            // month, day and year come from the local calendar.
            int month = Calendar.getInstance().get(Calendar.MONTH);

            // From March to December the window lies in one year, so month differences of 0, 1 and
            // 2 within the current year pick the current, middle and first month.
            if (month > Calendar.FEBRUARY && month <= Calendar.DECEMBER) {
                if ((month - calendar.get(Calendar.MONTH) == 0) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                    valueX = valueX + currentMonthOffset;
                    // Systolic sits 0.11 left and diastolic 0.11 right of the day; with bar width
                    // 0.15, for x 64 they span 63.815 to 63.965 and 64.035 to 64.185, leaving a
                    // 0.07 gap.
                    systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                    diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                } else if ((month - calendar.get(Calendar.MONTH) == 1) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                    valueX = valueX + middleMonthOffset;
                    systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                    diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                } else if ((month - calendar.get(Calendar.MONTH) == 2) && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                    systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                    diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                }
            } else {
                // January and February windows reach into the previous year, so months are matched
                // by name together with the year.
                switch (month) {
                    case Calendar.JANUARY:
                        if (calendar.get(Calendar.MONTH) == Calendar.NOVEMBER && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        } else if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            valueX = valueX + middleMonthOffset;
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        } else if (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            valueX = valueX + currentMonthOffset;
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        }
                        break;
                    case Calendar.FEBRUARY:
                        if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        } else if (calendar.get(Calendar.MONTH) < month && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            valueX = valueX + middleMonthOffset;
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        } else if (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                            float valueX = calendar.get(Calendar.DAY_OF_MONTH);
                            valueX = valueX + currentMonthOffset;
                            systolicEntries.add(new BarEntry(valueX - 0.11f, r.getSystolic()));
                            diastolicEntries.add(new BarEntry(valueX + 0.11f, r.getDiastolic()));
                        }
                        break;
                }
            }
        }
        // Entries are sorted by x, as MPAndroidChart data sets expect, because records arrive
        // newest first.
        Collections.sort(systolicEntries, new EntryXComparator());
        Collections.sort(diastolicEntries, new EntryXComparator());
        if (!systolicEntries.isEmpty()) {
            // Moves the left edge of the viewport to 4 before the rightmost bar, so the latest day
            // is in view.
            chart.moveViewToX(systolicEntries.get(systolicEntries.size() - 1).getX() - 4);
        }
    }

    /**
     * Reset to false in initViews for each new view and set by the first setupChart call, so the
     * zoom is applied once per chart view.
     */
    private boolean chartZoomed = false;

    /**
     * Rebuilds bar data from filteredRecords and restyles the chart; it runs on every resume and
     * every type selection. With no filtered records both data sets are empty and the axes still
     * get their fixed ranges.
     */
    private void setupChart() {
        systolicEntries.clear();
        diastolicEntries.clear();
        if (!filteredRecords.isEmpty()) {
            buildChartEntries();
        }

        BarDataSet systolicDataSet = new BarDataSet(systolicEntries, "DataSystolic");
        BarDataSet diastolicDataSet = new BarDataSet(diastolicEntries, "DataDiastolic");

        // Màu cột
        systolicDataSet.setColor(AppCompatResources.getColorStateList(requireContext(), R.color.primary_400).getDefaultColor());
        diastolicDataSet.setColor(AppCompatResources.getColorStateList(requireContext(), R.color.color_ff934e).getDefaultColor());


        BarData data = new BarData();
        data.addDataSet(systolicDataSet);
        data.addDataSet(diastolicDataSet);

        data.setDrawValues(false);

        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDrawMarkers(false);

        float barWidth = 0.15f;
        chart.getBarData().setBarWidth(barWidth);



        chart.animateY(500);

        // setScaleEnabled turns scaling on for both axes, and the Y and X calls that follow turn
        // each off again, so touch can drag the chart but not scale it; only chart.zoom below
        // changes the scale.
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setScaleYEnabled(false);

        chart.setDragEnabled(true);
        chart.setScaleXEnabled(false);
        chart.setHorizontalScrollBarEnabled(false);

        chart.getAxisRight().setEnabled(false);

        // XAxis
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        // The axis range follows the current date rather than the data, matching the offsets used
        // in buildChartEntries.
        configureXAxisLimit(chart.getXAxis());
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setValueFormatter(new DateAxisFormatter());
        // setupChart runs on every resume and every type selection. This guard applies the zoom
        // only on the first call for each chart view.
        if (!chartZoomed) {
            chartZoomed = true;
            // Scales x by 12, so about 90 / 12 = 7.5 days of a 90-day window fit on screen.
            chart.zoom(12f, 0f, 9.5f, 0f);
        }

        // Legend
        chart.getLegend().setEnabled(false);

        // AxisLeft
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().enableGridDashedLine(18f, 10f, 0f);
        chart.getAxisLeft().setTextColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_500).getDefaultColor());
        chart.getAxisLeft().setGridColor(AppCompatResources.getColorStateList(requireActivity(), R.color.neutral_200).getDefaultColor());
        // The y range is fixed at 0 to 300 whatever the readings are.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(300f);

        chart.invalidate();
    }
}

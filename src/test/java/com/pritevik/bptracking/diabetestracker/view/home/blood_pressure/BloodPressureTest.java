/*
 * Covers the blood pressure flow under Robolectric against BloodPressureRepository. The add screen
 * reads systolic, diastolic and pulse, rejects an empty systolic or a future time, then saves a
 * record with a status and starts a result screen. The detail screen loads by id_tracker and
 * either opens the add screen in edit mode or deletes after a confirm dialog; it finishes when no
 * reading has that id. The history screen and the statistics fragment show readings newest first
 * with period and type filters, and the statistics fragment also shows min, average and latest
 * values and a chart. pickDate is public static so the blood oxygen tests reuse it.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodPressureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.ads.helpers.BloodPressureRepository;
import app.bloodpressure.statistics.BloodPressureStatisticFragment;
import app.dialog.ConfirmDialog;
import bloodpressure.BloodPressureRecord;
import dialog.SelectTimeDialog;
import dialog.SuggestionBpDialog;

/** Blood pressure: add, result, detail with edit and delete, history and the report tab. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {
    /**
     * One day in milliseconds, 24 * 3600 * 1000 = 86,400,000, computed as a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. Each test then reads stored() as holding only the readings it added,
     * for example stored().get(0) after one save.
     */
    @Before
    public void openEmptyDatabase() {
        BloodPressureRepository.INSTANCE.initDatabase(app);
    }

    private List<BloodPressureRecord> stored() {
        return BloodPressureRepository.INSTANCE.getAllBloodPressure();
    }

    /**
     * Inserts a record with a null id and the note "n" plus systolic, so systolic 125 gives
     * "n125". The id returned is that of the last record in getAllBloodPressure, so the new record
     * has to come last there.
     */
    private int seed(int sys, int dia, int pulse, long time, int type) {
        BloodPressureRepository.INSTANCE.insert(new BloodPressureRecord(null, sys, dia, pulse, time, type, "n" + sys));
        List<BloodPressureRecord> all = stored();
        return all.get(all.size() - 1).getId();
    }

    /** Picks today plus the offset in the date dialog (yesterday keeps a save clear of "now"). */
    public static void pickDate(View layoutDate, int dayOffset) {
        // Clicking the date row opens a DatePickerDialog, fetched as the latest dialog. The cast
        // fails if a different dialog opened last.
        layoutDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // An offset of -1 gives yesterday and +1 gives tomorrow, which the add screen rejects as a
        // future time. Calendar.add rolls the month and year over as needed.
        day.add(Calendar.DATE, dayOffset);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        // The positive button hands the chosen date to the screen, and idling the looper applies
        // posted updates before the caller goes on.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills the three inputs on a freshly set-up add screen; in edit mode these values replace
     * whatever the screen loaded.
     */
    private AddTrackerBloodPressureActivity addScreen(Intent intent, String sys, String dia, String pulse) {
        AddTrackerBloodPressureActivity add = Robolectric.buildActivity(AddTrackerBloodPressureActivity.class, intent).setup().get();
        add.binding.etSystolicInput.setText(sys);
        add.binding.etDiastolicInput.setText(dia);
        add.binding.etPulseInput.setText(pulse);
        return add;
    }

    /** Types the values on a new add screen, saves, and gives the intent it starts (null if none). */
    private Intent save(String sys, String dia, String pulse) {
        // Each call makes its own screen, so repeated saves within one test share no input state.
        AddTrackerBloodPressureActivity add = addScreen(new Intent(app, AddTrackerBloodPressureActivity.class), sys, dia, pulse);
        pickDate(add.binding.layoutDate, -1);
        add.binding.btnSaveTrackerBP.performClick();
        return shadowOf(add).getNextStartedActivity();
    }

    @Test
    public void addReadingStoresItAndResultShowsItThenGoesHome() {
        AddTrackerBloodPressureActivity add = addScreen(new Intent(app, AddTrackerBloodPressureActivity.class), "135", "85", "72");
        add.binding.etTakeNote.setText("after walk");
        // The type icon opens a SuggestionBpDialog.
        add.binding.imgBpType.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuggestionBpDialog);
        // The time dialog keeps the hour and minute and switches to AM.
        add.binding.layoutTime.performClick();
        SelectTimeDialog time = (SelectTimeDialog) ShadowDialog.getLatestDialog();
        time.findViewById(R.id.btn_am).performClick();
        time.findViewById(R.id.btn_add).performClick();
        // The expected text is the current time with AM forced, formatted as 24-hour HH:mm. At
        // 15:42 it becomes 03:42, while a morning time stays as it is.
        Calendar am = Calendar.getInstance();
        am.set(Calendar.AM_PM, Calendar.AM);
        assertEquals(new SimpleDateFormat("HH:mm").format(am.getTime()), add.binding.tvTime.getText().toString());
        pickDate(add.binding.layoutDate, -1);
        add.binding.btnSaveTrackerBP.performClick();

        // A reading of 135/85 is stored with status 2, inside the 130 to 139 systolic band the
        // boundary test checks.
        BloodPressureRecord saved = stored().get(0);
        assertEquals(135, saved.getSystolic());
        assertEquals(85, saved.getDiastolic());
        assertEquals(72, saved.getPulse());
        assertEquals(2, saved.getStatus());
        assertEquals("after walk", saved.getNote());
        Intent shown = shadowOf(add).getNextStartedActivity();
        assertEquals(ResultTrackerBloodPressureActivity.class.getName(), shown.getComponent().getClassName());

        ResultTrackerBloodPressureActivity result = Robolectric.buildActivity(ResultTrackerBloodPressureActivity.class, shown).setup().get();
        assertEquals("135", result.binding.tvSysValue.getText().toString());
        assertEquals("85", result.binding.tvDiaValue.getText().toString());
        assertEquals("72", result.binding.tvPulseValue.getText().toString());
        // Back finishes the result screen. The home button still starts MainActivity afterwards
        // and sets the static isReturningHome flag.
        result.binding.btnBack.performClick();
        assertTrue(result.isFinishing());
        result.binding.btnHome.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ResultTrackerBloodPressureActivity.isReturningHome);
    }

    @Test
    public void emptySystolicOrFutureTimeStoresNothing() {
        // An empty systolic alone stops the save with its toast, even with diastolic and pulse
        // filled in.
        assertNull(save("", "80", "70"));
        assertEquals(app.getString(R.string.msg_error_blood_pressure_value), ShadowToast.getTextOfLatestToast());

        AddTrackerBloodPressureActivity add = addScreen(new Intent(app, AddTrackerBloodPressureActivity.class), "120", "80", "70");
        // Tomorrow's date with otherwise valid values brings the not_valid_time toast and starts
        // nothing. The empty store shows that neither attempt saved.
        pickDate(add.binding.layoutDate, 1);
        add.binding.btnSaveTrackerBP.performClick();

        assertEquals(app.getString(R.string.not_valid_time), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void categoryBoundaries() {
        // Triples of systolic, diastolic and the expected type_blood_pressure extra, taken on each
        // side of every band. Systolic below 120 with diastolic below 80 gives 0, and systolic 120
        // to 129 gives 1. Systolic 130 to 139 or diastolic 80 to 89 gives 2, and 140 to 179 or
        // diastolic 90 to 119 gives 3. Systolic 180 or diastolic 120 gives 4, so 130/119 is 3 and
        // 130/120 is 4.
        int[][] cases = {{119, 70, 0}, {120, 70, 1}, {129, 70, 1}, {130, 70, 2}, {139, 70, 2}, {140, 70, 3},
                {179, 70, 3}, {180, 70, 4}, {119, 79, 0}, {119, 80, 2}, {119, 89, 2}, {119, 90, 3}, {130, 119, 3}, {130, 120, 4}};
        for (int[] c : cases) {
            // Pulse is fixed at 70, and the systolic/diastolic pair labels a failing case.
            Intent shown = save(String.valueOf(c[0]), String.valueOf(c[1]), "70");
            assertEquals(c[0] + "/" + c[1], c[2], shown.getIntExtra("type_blood_pressure", -1));
        }
    }

    @Test
    public void detailEditShowsStoredValuesAndUpdatesThatReading() {
        seed(118, 76, 60, System.currentTimeMillis() - DAY, 0);
        int id = seed(125, 78, 66, System.currentTimeMillis() - 2 * DAY, 1);
        TrackerBloodPressureDetailActivity detail = Robolectric.buildActivity(TrackerBloodPressureDetailActivity.class,
                new Intent(app, TrackerBloodPressureDetailActivity.class).putExtra("id_tracker", id)).setup().get();
        assertEquals("125", detail.binding.etSystolicInput.getText().toString());
        assertEquals("n125", detail.binding.etTakeNote.getText().toString());

        // Edit starts the add screen. Built from that intent, the add screen opens with the stored
        // systolic 125 and pulse 66 filled in.
        detail.binding.btnEditTrackerBP.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        AddTrackerBloodPressureActivity add = Robolectric.buildActivity(AddTrackerBloodPressureActivity.class, edit).setup().get();
        assertEquals("125", add.binding.etSystolicInput.getText().toString());
        assertEquals("66", add.binding.etPulseInput.getText().toString());
        add.binding.etSystolicInput.setText("145");
        // Saving with systolic raised to 145 and no date picked keeps the total at two and
        // re-rates the same record. 145 falls in the 140 to 179 band, so the status becomes 3.
        add.binding.btnSaveTrackerBP.performClick();

        assertEquals(2, stored().size());
        for (BloodPressureRecord r : stored()) {
            if (r.getId() == id) {
                assertEquals(145, r.getSystolic());
                assertEquals(3, r.getStatus());
            }
        }
        assertTrue(shadowOf(add).getNextStartedActivity().getBooleanExtra("is_success", false));
    }

    @Test
    public void editBackReturnsToTheDetailAndADetailWithoutItsReadingCloses() {
        int id = seed(118, 76, 60, System.currentTimeMillis() - DAY, 0);
        AddTrackerBloodPressureActivity edit = addScreen(new Intent(app, AddTrackerBloodPressureActivity.class)
                .putExtra("is_edit_tracker", true).putExtra("id_tracker", id), "118", "76", "60");
        // In edit mode, back finishes the screen and starts nothing.
        edit.binding.btnBack.performClick();
        assertTrue(edit.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());

        // Only one record was seeded into the emptied store, so id + 1 matches none and the detail
        // screen is finishing by the end of setup.
        TrackerBloodPressureDetailActivity missing = Robolectric.buildActivity(TrackerBloodPressureDetailActivity.class,
                new Intent(app, TrackerBloodPressureDetailActivity.class).putExtra("id_tracker", id + 1)).setup().get();
        assertTrue(missing.isFinishing());
    }

    @Test
    public void detailDeleteAsksThenRemovesAndGoesHome() {
        int id = seed(118, 76, 60, System.currentTimeMillis(), 0);
        TrackerBloodPressureDetailActivity detail = Robolectric.buildActivity(TrackerBloodPressureDetailActivity.class,
                new Intent(app, TrackerBloodPressureDetailActivity.class).putExtra("id_tracker", id)).setup().get();
        detail.binding.btnDeleteTrackerBP.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // After the dialog's btn_cancel view is clicked, the record is gone and MainActivity
        // starts with is_success set to true.
        confirm.findViewById(R.id.btn_cancel).performClick();

        assertTrue(stored().isEmpty());
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("is_success", false));
    }

    @Test
    public void historyListsNewestFirstFiltersByPeriodAndOpensARow() {
        // The readings are 40 and 20 days old. Spinner position 1 later keeps neither, so the list
        // empties and the not-found layout appears.
        seed(130, 85, 70, System.currentTimeMillis() - 40 * DAY, 2);
        int newest = seed(120, 80, 70, System.currentTimeMillis() - 20 * DAY, 1);
        HistoryBloodPressureActivity history = Robolectric.buildActivity(HistoryBloodPressureActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = history.binding.rvBloodPressureHistory;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.binding.layoutNotFound.getVisibility());

        // Creating and binding holder 0 by hand gives the newest row, shown as systolic/diastolic
        // "120/80", without a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("120/80", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_blood_pressure_value)).getText().toString());
        row.itemView.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(TrackerBloodPressureDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest, opened.getIntExtra("id_tracker", -1));

        history.binding.spinnerDate.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(0, history.binding.rvBloodPressureHistory.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.binding.layoutNotFound.getVisibility());
    }

    @Test
    public void reportTabShowsStatisticsChartFilterAndList() {
        seed(120, 80, 60, System.currentTimeMillis() - DAY, 1);
        int newest = seed(140, 90, 80, System.currentTimeMillis(), 3);
        // The statistics fragment is hosted in a plain FragmentActivity. commitNow attaches it
        // synchronously, and idling lets posted work fill its views.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BloodPressureStatisticFragment tab = new BloodPressureStatisticFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        // The seeds are 120/80/60 and 140/90/80. The latest view shows systolic 140 and Min shows
        // pulse 60. Average shows systolic (120 + 140) / 2 = 130, and Latest again shows diastolic
        // 90.
        assertEquals("140", tab.binding.tvSysValue.getText().toString());
        tab.binding.tvMin.performClick();
        assertEquals("60", tab.binding.tvPulseValue.getText().toString());
        tab.binding.tvAverage.performClick();
        assertEquals("130", tab.binding.tvSysValue.getText().toString());
        tab.binding.tvLatest.performClick();
        assertEquals("90", tab.binding.tvDiaValue.getText().toString());
        assertEquals(2, tab.binding.pressureChart.getBarData().getDataSets().get(0).getEntries().size());
        assertEquals(2, tab.binding.historyList.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = tab.binding.historyList.getAdapter().createViewHolder(tab.binding.historyList, 0);
        tab.binding.historyList.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(newest, shadowOf(host).getNextStartedActivity().getIntExtra("id_tracker", -1));

        // Type filter position 4 leaves one of the two readings in the chart.
        tab.binding.spinnerBpType.setSelection(4);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab.binding.pressureChart.getBarData().getDataSets().get(0).getEntries().size());
        tab.binding.tvSeeAll.performClick();
        assertEquals(HistoryBloodPressureActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportTabDayFilterSkipsEarlierYears() {
        // The readings are one day and 365 days old; date filter position 1 keeps only the recent
        // one.
        seed(120, 80, 60, System.currentTimeMillis() - DAY, 1);
        seed(110, 70, 65, System.currentTimeMillis() - 365 * DAY, 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BloodPressureStatisticFragment tab = new BloodPressureStatisticFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        tab.binding.spinnerDate.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab.binding.historyList.getAdapter().getItemCount());
    }
}

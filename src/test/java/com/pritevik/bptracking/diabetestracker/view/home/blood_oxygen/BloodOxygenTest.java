/*
 * Walks the blood oxygen flow under Robolectric against BloodOxygenRepository. The add screen
 * validates and saves a reading, then starts a result screen carrying its type. The detail screen
 * loads a reading by the id_tracker extra and either hands it to the add screen for editing or
 * deletes it after a confirm dialog. The history screen and the report fragment list readings
 * newest first and narrow them with a period spinner. Seeded readings go straight into the
 * repository, while typed ones are dated yesterday through pickDate.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.BloodPressureTest.pickDate;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.ResultTrackerBloodPressureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodOxygenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.PrefsUtils;
import app.bloodoxygen.report.BloodOxygenReportFragment;
import app.dialog.ConfirmDialog;
import app.dialog.InfoDialog;
import bloodoxygen.BloodOxygenRecord;

/** Blood oxygen: add, result, detail with edit and delete, history and the report tab. */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenTest {
    /**
     * One day in milliseconds, 86,400,000, used to place seeded readings in the past.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. The tests then treat the store as holding only what they add, for
     * instance reading stored().get(0) as the reading just saved.
     */
    @Before
    public void openEmptyDatabase() {
        BloodOxygenRepository.INSTANCE.initDatabase(app);
    }

    private List<BloodOxygenRecord> stored() {
        return BloodOxygenRepository.INSTANCE.getAllBloodOxygen();
    }

    /**
     * Inserts a reading with a null id, note "n" plus the value, and the given type. It returns
     * the id of the last record listed, so the new reading has to come last in getAllBloodOxygen.
     */
    private int seed(int value, long time, int type) {
        BloodOxygenRepository.INSTANCE.insert(new BloodOxygenRecord(null, value, time, "n" + value, type));
        List<BloodOxygenRecord> all = stored();
        return all.get(all.size() - 1).getId();
    }

    private AddTrackerBloodOxygenActivity addScreen(Intent intent) {
        return Robolectric.buildActivity(AddTrackerBloodOxygenActivity.class, intent).setup().get();
    }

    /** Types the value on a new add screen, saves, and gives the intent it starts (null if none). */
    private Intent save(String value) {
        AddTrackerBloodOxygenActivity add = addScreen(new Intent(app, AddTrackerBloodOxygenActivity.class));
        add.binding.etBloodSugarInput.setText(value);
        // Dates the reading yesterday, so the time check does not reject the save.
        pickDate(add.binding.layoutDate, -1);
        add.binding.btnSaveTrackerBS.performClick();
        return shadowOf(add).getNextStartedActivity();
    }

    private TrackerBloodOxygenDetailActivity detail(int id) {
        return Robolectric.buildActivity(TrackerBloodOxygenDetailActivity.class,
                new Intent(app, TrackerBloodOxygenDetailActivity.class).putExtra("id_tracker", id)).setup().get();
    }

    @Test
    public void addReadingStoresItAndResultShowsItThenGoesHome() {
        // PrefsUtils is initialised before its put and get calls. The flag is set true so the test
        // can see that opening the add screen clears it.
        PrefsUtils.init(app);
        PrefsUtils.putBoolean("ClickFormNotify", true);
        AddTrackerBloodOxygenActivity add = addScreen(new Intent(app, AddTrackerBloodOxygenActivity.class));
        assertFalse(PrefsUtils.getBoolean("ClickFormNotify"));
        assertEquals(View.VISIBLE, add.binding.rlBanner.getVisibility());
        // The info icon opens an InfoDialog; ShadowDialog returns the most recent dialog shown.
        add.binding.imgMoreInfoBs.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        add.binding.etBloodSugarInput.setText("95");
        add.binding.etTakeNote.setText("morning");
        pickDate(add.binding.layoutDate, -1);
        add.binding.btnSaveTrackerBS.performClick();

        BloodOxygenRecord saved = stored().get(0);
        assertEquals(95, saved.getValue());
        // A reading of 95 is stored with status 2, the same type the boundary test finds for 94 to
        // 100.
        assertEquals(2, saved.getStatus());
        assertEquals("morning", saved.getNote());
        Intent shown = shadowOf(add).getNextStartedActivity();
        assertEquals(ResultTrackerBloodOxygenActivity.class.getName(), shown.getComponent().getClassName());

        ResultTrackerBloodOxygenActivity result = Robolectric.buildActivity(ResultTrackerBloodOxygenActivity.class, shown).setup().get();
        assertEquals("95", result.binding.tvBloodSugarValue.getText().toString());
        // isReturningHome is a static field on the blood pressure result class that this oxygen
        // result screen also sets. It is cleared first to show that this home button sets it.
        ResultTrackerBloodPressureActivity.isReturningHome = false;
        result.binding.btnHome.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ResultTrackerBloodPressureActivity.isReturningHome);
    }

    @Test
    public void emptyOrOverHundredStoresNothing() {
        // An empty value and 101 each stop the save with their own toast and start nothing.
        assertNull(save(""));
        assertEquals(app.getString(R.string.msg_error_blood_blood_oxygen), ShadowToast.getTextOfLatestToast());
        assertNull(save("101"));
        assertEquals(app.getString(R.string.msg_error_blood_valid_value_blood_oxygen), ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void classificationBoundaries() {
        // Pairs of value and expected type_bo extra, taken on each side of every band: 60 gives 3,
        // 90 to 93 give 0, and 94 to 100 give 2. Each case saves through a fresh add screen, and
        // the value in the assertion message names a failing case.
        int[][] cases = {{60, 3}, {90, 0}, {91, 0}, {93, 0}, {94, 2}, {100, 2}};
        for (int[] c : cases) {
            assertEquals(c[0] + "%", c[1], save(String.valueOf(c[0])).getIntExtra("type_bo", -1));
        }
    }

    @Test
    public void detailEditShowsStoredValueAndUpdatesThatReading() {
        // Two readings are seeded so the edit must change only the one whose id is returned. That
        // one is two days old and the other one day old.
        seed(98, System.currentTimeMillis() - DAY, 2);
        int id = seed(92, System.currentTimeMillis() - 2 * DAY, 0);
        TrackerBloodOxygenDetailActivity detail = detail(id);
        assertEquals("92", detail.binding.etBloodSugarInput.getText().toString());

        detail.binding.btnEditTrackerBs.performClick();
        AddTrackerBloodOxygenActivity add = addScreen(shadowOf(detail).getNextStartedActivity());
        assertEquals("92", add.binding.etBloodSugarInput.getText().toString());
        add.binding.etTakeNote.setText("edited");
        // The save is made without picking a date. The store still holds two readings afterwards,
        // so the reading was changed in place rather than added.
        add.binding.btnSaveTrackerBS.performClick();

        assertEquals(2, stored().size());
        for (BloodOxygenRecord r : stored()) {
            if (r.getId() == id) {
                assertEquals(92, r.getValue());
                assertEquals("edited", r.getNote());
            }
        }
        assertTrue(shadowOf(add).getNextStartedActivity().getBooleanExtra("is_success", false));

        // A second edit screen opened from the same detail shows that leaving with back just
        // finishes it and starts nothing.
        detail.binding.btnEditTrackerBs.performClick();
        AddTrackerBloodOxygenActivity again = addScreen(shadowOf(detail).getNextStartedActivity());
        again.binding.btnBack.performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void detailDeleteAsksThenRemovesAndGoesHome() {
        TrackerBloodOxygenDetailActivity detail = detail(seed(95, System.currentTimeMillis(), 2));
        // After the dialog's btn_cancel view is clicked, the reading is gone and MainActivity
        // starts with is_success set to true.
        detail.binding.btnDeleteTrackerBs.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();

        assertTrue(stored().isEmpty());
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("is_success", false));
    }

    @Test
    public void historyListsNewestFirstFiltersByPeriodAndOpensARow() {
        // One reading is 20 days old and one is from now; spinner position 1 later keeps only the
        // recent one.
        seed(88, System.currentTimeMillis() - 20 * DAY, 3);
        int newest = seed(96, System.currentTimeMillis(), 2);
        HistoryBloodOxygenActivity history = Robolectric.buildActivity(HistoryBloodOxygenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = history.binding.rvBloodSugarHistory;
        assertEquals(2, list.getAdapter().getItemCount());

        // The adapter is driven by hand: creating and binding the holder at position 0 lets the
        // row be read and clicked without a layout pass. Position 0 holds 96, the newest reading.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("96", ((TextView) row.itemView.findViewById(R.id.tv_blood_oxygen_value)).getText().toString());
        row.itemView.performClick();
        assertEquals(newest, shadowOf(history).getNextStartedActivity().getIntExtra("id_tracker", -1));

        history.binding.spinnerDate.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, history.binding.rvBloodSugarHistory.getAdapter().getItemCount());
    }

    @Test
    public void reportTabShowsChartListAndSeeAll() {
        seed(88, System.currentTimeMillis() - 20 * DAY, 3);
        int newest = seed(96, System.currentTimeMillis(), 2);
        // A bare FragmentActivity hosts the report fragment. commitNow attaches it at once so its
        // binding is set, and idling runs posted work before the chart is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BloodOxygenReportFragment tab = new BloodOxygenReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        // The first data set of the bar chart has one entry per seeded reading.
        assertEquals(2, tab.binding.pressureChartView.getBarData().getDataSets().get(0).getEntries().size());
        RecyclerView list = tab.binding.rvBloodPressureHistory;
        assertEquals(2, list.getAdapter().getItemCount());
        tab.binding.spinnerDate.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab.binding.rvBloodPressureHistory.getAdapter().getItemCount());

        RecyclerView.ViewHolder row = tab.binding.rvBloodPressureHistory.getAdapter().createViewHolder(list, 0);
        tab.binding.rvBloodPressureHistory.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(newest, shadowOf(host).getNextStartedActivity().getIntExtra("id_tracker", -1));
        // See all opens the full history screen.
        tab.binding.tvSeeAll.performClick();
        assertEquals(HistoryBloodOxygenActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

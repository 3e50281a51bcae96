/*
 * Robolectric tests cover the temperature screens: the add/edit form, the result screen, the
 * record detail, the history list and the report fragment. Readings enter either through the form
 * via save() or directly through the TemperatureRepository singleton via insert(). Each following
 * screen is built from the Intent the previous one started. In every case checked here, the saved
 * type equals the index of the band marker the value falls into, with the normal band running from
 * 36.1 to 37.3 inclusive.
 */
package com.pritevik.bptracking.diabetestracker.view.home.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarDataSet;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryTemperatureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Calendar;
import java.util.List;

import app.ads.helpers.TemperatureRepository;
import app.dialog.ConfirmDialog;
import app.dialog.TemperatureInfoDialog;
import app.temperature.data.Temperature;
import app.temperature.ui.TemperatureFragment;

@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final TemperatureRepository repo = TemperatureRepository.INSTANCE;
    /**
     * The tests place readings whole days in the past, and the history and report filters split
     * them by age.
     */
    private static final long DAY = 24 * 3_600_000L;

    @Before
    public void setUp() {
        // The database is set up before every test, and the tests rely on the store starting empty
        // when they index getAll() or assert isEmpty().
        repo.initDatabase(app);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private AddTrackerTemperatureActivity add(Intent intent) {
        return Robolectric.buildActivity(AddTrackerTemperatureActivity.class, intent).setup().get();
    }

    /**
     * Each call opens a new form, so there is no state carried over from a previous save, types
     * the value and presses save.
     */
    private AddTrackerTemperatureActivity save(String value) {
        AddTrackerTemperatureActivity a = add(new Intent(app, AddTrackerTemperatureActivity.class));
        a.binding.etBloodSugarInput.setText(value);
        a.binding.btnSaveTrackerBS.performClick();
        return a;
    }

    private Temperature insert(double value, long time, int type) {
        // A null id is passed so the store assigns one; the last element of getAll() then gives
        // back the stored copy, which relies on insertion order.
        repo.insert(new Temperature(null, value, time, "", type));
        List<Temperature> all = repo.getAll();
        return all.get(all.size() - 1);
    }

    /**
     * Fails with an exception when a started nothing, because getNextStartedActivity() then
     * returns null.
     */
    private static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void addStoresReadingAndOpensResult() {
        Intent result = shadowOf(save("36.6")).getNextStartedActivity();
        assertEquals(ResultTrackerTemperatureActivity.class.getName(), result.getComponent().getClassName());
        // 36.6 lies in the normal band (36.1 to 37.3), so the expected type is 1.
        assertEquals(1, result.getIntExtra("type_bo", -1));
        assertEquals(36.6, result.getDoubleExtra("value", 0), 1e-9);
        // A new reading carries no is_success extra; only the edit path sets it.
        assertFalse(result.hasExtra("is_success"));
        save("38.2");
        List<Temperature> all = repo.getAll();
        assertEquals(2, all.size());
        assertEquals(38.2, all.get(1).getValue(), 1e-9);
        // 38.2 is above 37.3, so the reading falls in the third band and gets type 2.
        assertEquals(2, all.get(1).getType());
    }

    @Test
    public void emptyAndFutureStoreNothing() {
        // An empty value is rejected with a toast, and the same form is then reused for the date
        // check.
        AddTrackerTemperatureActivity a = save("");
        assertEquals(app.getString(R.string.msg_error_temperature_value), ShadowToast.getTextOfLatestToast());
        a.binding.layoutDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 36.6 is valid, so only the future date chosen above can block this save.
        a.binding.etBloodSugarInput.setText("36.6");
        a.binding.btnSaveTrackerBS.performClick();
        assertEquals(app.getString(R.string.not_valid_time), ShadowToast.getTextOfLatestToast());
        assertTrue(repo.getAll().isEmpty());
        // Neither attempt may store a reading or leave the form.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void bandBoundaries() {
        // The form left by a rejected empty save is reused only to watch its markers react to
        // typed values.
        AddTrackerTemperatureActivity a = save("");
        ImageView[] markers = {a.binding.imgSelectRange, a.binding.imgSelectRangeNormal, a.binding.imgSelectRangePreDiabetes};
        String[] values = {"36.0", "36.1", "37.3", "37.4"};
        // These bands show that both ends of the normal band are inclusive: 36.0 is below it,
        // while 36.1 and 37.3 are inside and 37.4 is above.
        int[] bands = {0, 1, 1, 2};
        for (int i = 0; i < values.length; i++) {
            a.binding.etBloodSugarInput.setText(values[i]);
            for (int b = 0; b < 3; b++) {
                // The value is used as the assertion message, so a failure names the input that
                // broke.
                assertEquals(values[i], b == bands[i] ? View.VISIBLE : View.INVISIBLE, markers[b].getVisibility());
            }
        }
        assertEquals("36.1 ~ 37.3", a.binding.tvRangeNormalValue.getText().toString());
    }

    @Test
    public void resultShowsValueAndHomeGoesToMain() {
        ResultTrackerTemperatureActivity r = Robolectric.buildActivity(ResultTrackerTemperatureActivity.class,
                shadowOf(save("36.6")).getNextStartedActivity()).setup().get();
        assertEquals("36.6", r.binding.tvBloodSugarValue.getText().toString());
        // The unit label is the degree sign followed by C.
        assertEquals("\u00b0C", r.binding.tvUnitBs.getText().toString());
        r.binding.btnHome.performClick();
        assertEquals(MainActivity.class.getName(), next(r));
    }

    @Test
    public void detailShowsReadingEditsAndDeletes() {
        // The reading under test is a day old with type 2. A second reading lets the test show
        // that edit keeps two rows and delete removes exactly one.
        Temperature t = insert(37.8, System.currentTimeMillis() - DAY, 2);
        insert(36.6, System.currentTimeMillis(), 1);
        TrackerTemperatureDetailActivity d = Robolectric.buildActivity(TrackerTemperatureDetailActivity.class,
                new Intent(app, TrackerTemperatureDetailActivity.class).putExtra("id_tracker", (int) t.getId())).setup().get();
        assertEquals("37.8", d.binding.etBloodSugarInput.getText().toString());
        // 37.8 is above 37.3, so the third marker is shown.
        assertEquals(View.VISIBLE, d.binding.imgSelectRangePreDiabetes.getVisibility());
        d.binding.imgMoreInfoBs.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TemperatureInfoDialog);
        d.binding.cvHistory.performClick();
        assertEquals(HistoryTemperatureActivity.class.getName(), next(d));

        d.binding.btnEditTrackerBS.performClick();
        // The edit form is built from the Intent the detail screen started, so it opens pre-filled
        // with 37.8.
        AddTrackerTemperatureActivity e = add(shadowOf(d).getNextStartedActivity());
        assertEquals("37.8", e.binding.etBloodSugarInput.getText().toString());
        assertEquals(View.VISIBLE, e.binding.imgSelectRangePreDiabetes.getVisibility());
        e.binding.etBloodSugarInput.setText("36.9");
        e.binding.btnSaveTrackerBS.performClick();
        assertTrue(shadowOf(e).getNextStartedActivity().getBooleanExtra("is_success", false));
        Temperature edited = repo.getAll().get(0);
        assertEquals(t.getId(), edited.getId());
        assertEquals(36.9, edited.getValue(), 1e-9);
        // The same id comes back with the new value, and its type is recomputed to 1 because 36.9
        // lies inside the normal band.
        assertEquals(1, edited.getType());

        d.binding.btnDeleteTrackerBS.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, repo.getAll().size());
        Intent home = shadowOf(d).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("is_success", false));
    }

    @Test
    public void historyFiltersByPeriodNewestFirst() {
        Temperature newest = insert(36.6, System.currentTimeMillis(), 1);
        // A reading 20 days old falls outside date position 1, so only today's reading survives
        // that filter.
        insert(38.0, System.currentTimeMillis() - 20 * DAY, 2);
        HistoryTemperatureActivity h = Robolectric.buildActivity(HistoryTemperatureActivity.class,
                new Intent(app, HistoryTemperatureActivity.class)).setup().get();
        idle();
        assertEquals(2, h.binding.rvBloodSugarHistory.getAdapter().getItemCount());
        h.binding.spinnerDate.setSelection(1);
        idle();
        RecyclerView rv = h.binding.rvBloodSugarHistory;
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, h.binding.layoutNotFound.getVisibility());
        // Measuring and laying out the RecyclerView is what creates the row views read below.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Temperature rows show their value in the view with id tv_blood_oxygen_value.
        assertEquals("36.6", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_blood_oxygen_value)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(h).getNextStartedActivity();
        assertEquals(TrackerTemperatureDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals((int) newest.getId(), detail.getIntExtra("id_tracker", -1));

        repo.delete(newest);
        // After the newest reading is deleted, only the 20-day-old one is left at index 0, so both
        // deletes empty the store.
        repo.delete(repo.getAll().get(0));
        // A new history activity is built so the empty store is read again, and the not-found
        // layout must then be visible.
        h = Robolectric.buildActivity(HistoryTemperatureActivity.class, new Intent(app, HistoryTemperatureActivity.class)).setup().get();
        idle();
        assertEquals(View.VISIBLE, h.binding.layoutNotFound.getVisibility());
    }

    @Test
    public void reportTabChartsAndFiltersList() {
        insert(36.6, System.currentTimeMillis(), 1);
        insert(38.0, System.currentTimeMillis() - 20 * DAY, 2);
        // Readings from today, 20 days ago and a year ago let the chart and list filters be told
        // apart.
        insert(37.0, System.currentTimeMillis() - 365 * DAY, 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemperatureFragment f = new TemperatureFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        BarDataSet set = f.binding.pressureChartView.getBarData().getDataSets().get(0);
        // The chart leaves out the year-old reading, and today's 36.6 comes second, so entries run
        // oldest first.
        assertEquals(2, set.getEntries().size());
        assertEquals(36.6f, set.getEntries().get(1).getY(), 1e-4);
        // Before filtering, the list shows all three readings, including the one the chart leaves
        // out.
        assertEquals(3, f.binding.rvBloodPressureHistory.getAdapter().getItemCount());
        f.binding.spinnerDate.setSelection(1);
        idle();
        // Date position 1 keeps only today's reading.
        assertEquals(1, f.binding.rvBloodPressureHistory.getAdapter().getItemCount());
        f.binding.tvSeeAll.performClick();
        assertEquals(HistoryTemperatureActivity.class.getName(), next(host));
    }

}

/*
 * Robolectric tests drive the blood sugar screens the way a user would: the add/edit form, the
 * result screen, the record detail, the history list and the report fragment. Records enter either
 * through the form via save() or directly through the shared BloodSugarRepository singleton via
 * insert(). Each later screen is built from the Intent the earlier one started, so navigation
 * extras are exercised too. In the cases checked here, a reading is stored in both units with
 * mg/dL equal to mmol/L times 18, and the saved type equals the index of the range marker the
 * value falls into.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_sugar;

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

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.history.HistoryBloodSugarActivity;
import com.pritevik.bptracking.diabetestracker.view.setting.UnitActivity;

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
import java.util.Locale;

import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.UnitPrefs;
import app.data.bloodsugar.BloodSugarRecord;
import app.dialog.ConfirmDialog;
import app.dialog.BloodSugarInfoDialog;
import app.ui.bloodsugar.BloodSugarFragment;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarTest {
    /**
     * Robolectric supplies a fresh application per test, and both the repository and the unit
     * preference are set up against it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final BloodSugarRepository repo = BloodSugarRepository.INSTANCE;
    private static final long HOUR = 3_600_000L;

    @Before
    public void setUp() {
        // The database is initialised again before every test, and the tests rely on the store
        // starting empty: emptyOutOfRangeAndFutureStoreNothing asserts isEmpty(), and other tests
        // index getAll() from zero.
        repo.initDatabase(app);
        // Every test starts with mmol/L as the saved unit, so a save() with a null unit enters
        // mmol values unless a test changes the preference first.
        UnitPrefs.saveUnit(app, "mmol/L");
    }

    /**
     * Runs main-looper tasks due within the next 100 ms, so callbacks posted by spinner selections
     * and screen setup have run before anything is asserted.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private AddTrackerBloodSugarActivity add(Intent intent) {
        return Robolectric.buildActivity(AddTrackerBloodSugarActivity.class, intent).setup().get();
    }

    private AddTrackerBloodSugarActivity add() {
        return add(new Intent(app, AddTrackerBloodSugarActivity.class));
    }

    /** Picks the unit (null keeps the default) and the status, types the value and saves. */
    private static AddTrackerBloodSugarActivity save(AddTrackerBloodSugarActivity a, Boolean mg, int status, String value) {
        // With null, neither unit toggle is touched and the saved unit preference decides which
        // unit the typed value is in.
        if (mg != null) (mg ? a.binding.viewBsMg : a.binding.viewBsMmol).performClick();
        a.binding.spinnerBloodSugar.setSelection(status);
        // The status must be applied before the value is typed, because the range limits that
        // classify the value depend on the status.
        idle();
        a.binding.etBloodSugarInput.setText(value);
        a.binding.btnSaveTrackerBS.performClick();
        return a;
    }

    /**
     * Returns the class name of the activity that a started; if nothing was started,
     * getNextStartedActivity() returns null and the call fails with an exception.
     */
    private static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private BloodSugarRecord insert(float mmol, long time, int status, int type) {
        // The mg value is derived with the same factor of 18 the form is expected to use, for
        // example 6.2 gives 111.6, so inserted records match form-saved ones.
        repo.insert(new BloodSugarRecord(null, mmol, mmol * 18f, time, "", status, type));
        // The last element of getAll() gives back the stored copy with its assigned id, which
        // assumes getAll() lists records in insertion order.
        List<BloodSugarRecord> all = repo.getAll();
        return all.get(all.size() - 1);
    }

    @Test
    public void addStoresBothUnitsAndOpensResult() {
        PrefsUtils.init(app);
        PrefsUtils.putBoolean("ClickFormNotify", true);
        // 6.2 mmol/L under status 0 falls between the limits 5.5 and 7.0, so the third marker
        // (index 2) applies and the expected type is 2. The mg extra is 6.2 × 18 = 111.6.
        Intent result = shadowOf(save(add(), false, 0, "6.2")).getNextStartedActivity();
        assertFalse(PrefsUtils.getBoolean("ClickFormNotify"));
        assertEquals(ResultTrackerBloodSugarActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type_blood_sugar", -1));
        assertEquals(6.2f, result.getFloatExtra("mmol_value", 0), 1e-4);
        assertEquals(111.6f, result.getFloatExtra("mg_value", 0), 1e-3);
        // A new record carries no is_success extra; only the edit path in
        // detailShowsBothUnitsEditsAndDeletes expects it.
        assertFalse(result.hasExtra("is_success"));

        // 160 mg/dL under status 3 converts to about 8.89 mmol/L and is at or above that status's
        // top limit of 153 mg (8.5 mmol), so the type is 3.
        save(add(), true, 3, "160");
        BloodSugarRecord mg = repo.getAll().get(1);
        assertEquals(160f, mg.getMgValue(), 1e-4);
        assertEquals(160f / 18f, mg.getMmolValue(), 1e-4);
        assertEquals(3, mg.getStatus());
        assertEquals(3, mg.getType());
    }

    @Test
    public void emptyOutOfRangeAndFutureStoreNothing() {
        // One activity is reused for each rejected attempt, so every later check sees the form
        // after earlier failures.
        AddTrackerBloodSugarActivity a = add();
        a.binding.btnSaveTrackerBS.performClick();
        assertEquals(app.getString(R.string.msg_error_blood_sugar_value), ShadowToast.getTextOfLatestToast());
        // 33.4 mmol/L is rejected through the inline error view rather than a toast.
        save(a, false, 0, "33.4");
        assertEquals(View.VISIBLE, a.binding.tvErrors.getVisibility());
        save(a, true, 0, "601");
        assertEquals(app.getString(R.string.msg_error_valid_value_blood_sugar_mg), ShadowToast.getTextOfLatestToast());

        a.binding.layoutDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 5.0 mmol/L is in range, so only the future date chosen above can cause the rejection.
        save(a, false, 0, "5.0");
        assertEquals(app.getString(R.string.not_valid_time), ShadowToast.getTextOfLatestToast());
        // None of the four attempts may store a record or leave the form.
        assertTrue(repo.getAll().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rangeBoundariesForStatuses034InBothUnits() {
        AddTrackerBloodSugarActivity a = add();
        // The markers are ordered by band, so marker i shows for values below limit i and marker
        // i+1 shows from limit i upward.
        ImageView[] markers = {a.binding.imgSelectRange, a.binding.imgSelectRangeNormal,
                a.binding.imgSelectRangePreDiabetes, a.binding.imgSelectRangeDiabetes};
        int[] statuses = {0, 3, 4};
        // The limits are indexed as [unit][status][boundary]. Each mg row is the mmol row times
        // 18, for example 7.8 × 18 = 140.4 and 4.7 × 18 = 84.6.
        float[][][] limits = {{{4.0f, 5.5f, 7.0f}, {4.0f, 7.8f, 8.5f}, {4.0f, 4.7f, 7.0f}},
                {{72f, 99f, 126f}, {72f, 140.4f, 153f}, {72f, 84.6f, 126f}}};
        for (int unit = 0; unit < 2; unit++) {
            (unit == 0 ? a.binding.viewBsMmol : a.binding.viewBsMg).performClick();
            for (int s = 0; s < 3; s++) {
                a.binding.spinnerBloodSugar.setSelection(statuses[s]);
                idle();
                for (int i = 0; i < 3; i++) {
                    float limit = limits[unit][s][i];
                    // Locale.US keeps the decimal point a dot. For the first mmol boundary, "3.9"
                    // must show imgSelectRange and "4.0" must switch to imgSelectRangeNormal, so
                    // each lower limit is inclusive.
                    a.binding.etBloodSugarInput.setText(String.format(Locale.US, "%.1f", limit - 0.1f));
                    assertEquals(View.VISIBLE, markers[i].getVisibility());
                    a.binding.etBloodSugarInput.setText(String.format(Locale.US, "%.1f", limit));
                    assertEquals(View.VISIBLE, markers[i + 1].getVisibility());
                    assertEquals(View.INVISIBLE, markers[i].getVisibility());
                }
            }
        }
        // After the loop the unit is mg/dL and the status is 4, so the normal band label reads
        // 72.0 (4.0 × 18) to 84.6 (4.7 × 18).
        assertEquals("72.0 ~ 84.6", a.binding.tvRangeNormalValue.getText().toString());
    }

    @Test
    public void resultShowsSavedUnitAndHomeGoesToMain() {
        ResultTrackerBloodSugarActivity r = Robolectric.buildActivity(ResultTrackerBloodSugarActivity.class,
                shadowOf(save(add(), false, 0, "6.2")).getNextStartedActivity()).setup().get();
        assertEquals("6.2", r.binding.tvBloodSugarValue.getText().toString());
        assertEquals("mmol/L", r.binding.tvUnitBs.getText().toString());

        UnitPrefs.saveUnit(app, "mg/dL");
        r = Robolectric.buildActivity(ResultTrackerBloodSugarActivity.class,
                shadowOf(save(add(), true, 0, "99")).getNextStartedActivity()).setup().get();
        // An mg reading is shown with one decimal place, so the input 99 appears as 99.0.
        assertEquals("99.0", r.binding.tvBloodSugarValue.getText().toString());
        assertEquals("mg/dL", r.binding.tvUnitBs.getText().toString());
        r.binding.btnHome.performClick();
        assertEquals(MainActivity.class.getName(), next(r));
    }

    @Test
    public void detailShowsBothUnitsEditsAndDeletes() {
        // The record under test has status 3 and type 1. A second record is added so the edit can
        // prove it updates rather than inserts, and the delete can prove exactly one row goes.
        BloodSugarRecord rec = insert(6.2f, System.currentTimeMillis() - HOUR, 3, 1);
        insert(8.0f, System.currentTimeMillis(), 0, 3);
        TrackerBloodSugarDetailActivity d = Robolectric.buildActivity(TrackerBloodSugarDetailActivity.class,
                new Intent(app, TrackerBloodSugarDetailActivity.class).putExtra("id_tracker", (int) rec.getId())).setup().get();
        assertEquals("6.2", d.binding.etBloodSugarInput.getText().toString());
        assertEquals(app.getString(R.string.bs_status_after_eating1h), d.binding.tvStatusBs.getText().toString());
        // 6.2 mmol/L under status 3 lies between 4.0 and 7.8, so the normal band marker is shown.
        assertEquals(View.VISIBLE, d.binding.imgSelectRangeNormal.getVisibility());
        d.binding.viewBsMg.performClick();
        // Switching the detail to mg/dL converts the shown value: 6.2 × 18 = 111.6.
        assertEquals("111.6", d.binding.etBloodSugarInput.getText().toString());
        d.binding.imgMoreInfoBs.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BloodSugarInfoDialog);
        d.binding.cvHistory.performClick();
        assertEquals(HistoryBloodSugarActivity.class.getName(), next(d));

        d.binding.btnEditTrackerBS.performClick();
        // The edit form is built from the Intent the detail screen started, so it opens pre-filled
        // with the stored mmol value.
        AddTrackerBloodSugarActivity e = add(shadowOf(d).getNextStartedActivity());
        assertEquals("6.2", e.binding.etBloodSugarInput.getText().toString());
        assertEquals(View.VISIBLE, e.binding.imgSelectRangeNormal.getVisibility());
        e.binding.etBloodSugarInput.setText("9.0");
        e.binding.btnSaveTrackerBS.performClick();
        // Saving an edit, unlike a new save, passes is_success true.
        assertTrue(shadowOf(e).getNextStartedActivity().getBooleanExtra("is_success", false));
        BloodSugarRecord edited = repo.getAll().get(0);
        // The id stays the same and the count stays at two, so the existing row was updated. Its
        // type is recomputed: 9.0 is at or above 8.5 for status 3, which gives type 3.
        assertEquals(rec.getId(), edited.getId());
        assertEquals(9.0f, edited.getMmolValue(), 1e-4);
        assertEquals(3, edited.getType());
        assertEquals(2, repo.getAll().size());

        d.binding.btnDeleteTrackerBS.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, repo.getAll().size());
        Intent home = shadowOf(d).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("is_success", false));
    }

    @Test
    public void historyFiltersByPeriodAndStatusNewestFirst() {
        long now = System.currentTimeMillis();
        BloodSugarRecord newest = insert(5.0f, now, 0, 1);
        // The three records differ in age (now, 10 days, 400 days) and status (0, 2, 0), so period
        // and status filters each cut a different subset.
        insert(7.5f, now - 10 * 24 * HOUR, 2, 3);
        insert(4.5f, now - 400 * 24 * HOUR, 0, 1);
        HistoryBloodSugarActivity h = Robolectric.buildActivity(HistoryBloodSugarActivity.class,
                new Intent(app, HistoryBloodSugarActivity.class)).setup().get();
        idle();
        RecyclerView rv = h.binding.rvBloodSugarHistory;
        assertEquals(3, rv.getAdapter().getItemCount());
        // Each row is {date spinner position, status spinner position, expected count}. Position 0
        // of the status spinner lists all statuses. The counts fit status position 1 matching the
        // two status-0 records and position 3 the single status-2 record, while date position 1
        // keeps only today's record and position 4 keeps the 10-day-old one as well.
        int[][] periodStatusCount = {{1, 0, 1}, {4, 0, 2}, {0, 1, 2}, {0, 3, 1}, {0, 8, 0}};
        for (int[] c : periodStatusCount) {
            h.binding.spinnerDate.setSelection(c[0]);
            h.binding.spinnerStatusHistory.setSelection(c[1]);
            idle();
            assertEquals(c[2], h.binding.rvBloodSugarHistory.getAdapter().getItemCount());
        }
        // The last row matches nothing, so the not-found layout must be visible.
        assertEquals(View.VISIBLE, h.binding.layoutNotFound.getVisibility());

        h.binding.spinnerStatusHistory.setSelection(0);
        idle();
        rv = h.binding.rvBloodSugarHistory;
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The first row shows 5.0, the newest record, which confirms newest-first ordering.
        assertEquals("5.0", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_blood_sugar_value)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(h).getNextStartedActivity();
        assertEquals(TrackerBloodSugarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals((int) newest.getId(), detail.getIntExtra("id_tracker", -1));
    }

    @Test
    public void reportTabChartsBothUnitsAndFiltersByStatus() {
        insert(6.2f, System.currentTimeMillis() - HOUR, 0, 2);
        insert(160f / 18f, System.currentTimeMillis(), 3, 3);
        insert(5.0f, System.currentTimeMillis() - 365 * 24 * HOUR, 0, 1);
        // A bare AppCompatActivity hosts the fragment, and commitNow() attaches it synchronously
        // into the content view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BloodSugarFragment f = new BloodSugarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        assertEquals(3, f.binding.historyList.getAdapter().getItemCount());
        f.binding.spinnerDate.setSelection(1);
        idle();
        // Date position 1 drops the year-old reading and keeps the two recent ones.
        assertEquals(2, f.binding.historyList.getAdapter().getItemCount());
        List<Entry> entries = ((LineDataSet) f.binding.sugarChart.getData().getDataSets().get(0)).getEntries();
        assertEquals(2, entries.size());
        // The first chart entry is the older of the two recent readings, so the chart is ordered
        // oldest first.
        assertEquals(6.2f, entries.get(0).getY(), 1e-4);

        f.binding.spinnerSugarMl.setSelection(1);
        // Status position 4 keeps only the status-3 reading, and the mg spinner shows it as 160
        // mg/dL.
        f.binding.spinnerSugarStatus.setSelection(4);
        idle();
        entries = ((LineDataSet) f.binding.sugarChart.getData().getDataSets().get(0)).getEntries();
        assertEquals(1, entries.size());
        assertEquals(160f, entries.get(0).getY(), 1e-3);

        f.binding.seeAllLabel.performClick();
        assertEquals(HistoryBloodSugarActivity.class.getName(), next(host));
    }

    @Test
    public void unitSettingIsHonoured() {
        // Tapping mg/dL in UnitActivity changes the saved unit, so the next save() with a null
        // unit takes the value in mg/dL.
        Robolectric.buildActivity(UnitActivity.class).setup().get().binding.mg.performClick();
        save(add(), null, 0, "126");
        BloodSugarRecord rec = repo.getAll().get(0);
        // 126 / 18 = 7.0 mmol/L. Because 126 is the inclusive top limit for status 0, the type is
        // 3.
        assertEquals(7.0f, rec.getMmolValue(), 1e-4);
        assertEquals(3, rec.getType());
        TrackerBloodSugarDetailActivity d = Robolectric.buildActivity(TrackerBloodSugarDetailActivity.class,
                new Intent(app, TrackerBloodSugarDetailActivity.class).putExtra("id_tracker", (int) rec.getId())).setup().get();
        assertEquals("126.0", d.binding.etBloodSugarInput.getText().toString());
        // In mg/dL the status-0 normal band spans 4.0 × 18 = 72.0 to 5.5 × 18 = 99.0.
        assertEquals("72.0 ~ 99.0", d.binding.tvRangeNormalValue.getText().toString());
    }
}

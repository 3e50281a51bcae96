/*
 * Checks the export screen. The fileExport extra picks the kind of reading; kind 2 is blood
 * pressure and kind 4 temperature. The screen writes a CSV into Downloads when it opens and names
 * that file in tvFileName. The tests read that file back and check its header and rows. They also
 * check saving twice, sharing through a chooser, recovery after a failed write once storage is
 * granted, and the dialog shown when notifications are not allowed. The setup clears
 * FileProvider's cached roots, opens empty databases, and places Downloads under external storage,
 * so each test starts from a fresh state.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pritevik.bptracking.diabetestracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.TemperatureRepository;
import bloodpressure.BloodPressureRecord;

@RunWith(RobolectricTestRunner.class)
public class ExportFileActivityTest {
    /**
     * This application object is used for the databases, the storage paths, the permission grants
     * and the expected strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Empty databases, opened as the splash opens them; Downloads on external storage; permission granted. */
    @Before
    public void openEmptyDatabases() throws Exception {
        // As in a new process, FileProvider has no roots cached from the storage of a test before.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must open it before the map can be
        // cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Every test starts with the four repositories open and holding no readings, so only rows
        // a test inserts reach the CSV.
        BloodPressureRepository.INSTANCE.initDatabase(app);
        BloodOxygenRepository.INSTANCE.initDatabase(app);
        BloodSugarRepository.INSTANCE.initDatabase(app);
        TemperatureRepository.INSTANCE.initDatabase(app);
        // As on a device, the public Downloads folder lies under external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Downloads folder is created up front, so the screen's write does not fail for want
        // of a folder.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Allowing notifications is what makes the save and share buttons visible; the last test
        // denies it to hide them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private ExportFileActivity open(int kind) {
        // The screen writes the file during setup, so a test can read it as soon as this returns.
        Intent intent = new Intent(app, ExportFileActivity.class).putExtra("fileExport", kind);
        return Robolectric.buildActivity(ExportFileActivity.class, intent).setup().get();
    }

    private String written(ExportFileActivity activity) throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Finds the written file by the name the screen displays and reads all of it as text in
        // the default charset.
        return new String(Files.readAllBytes(new File(downloads, activity.binding.tvFileName.getText().toString()).toPath()));
    }

    private String header(int kindColumn) {
        // Joins the four column labels exactly as the resources give them, adds no separator
        // between them, and ends with a newline, so the expected text changes whenever a label
        // resource does.
        return app.getString(R.string.csv_collum_day) + app.getString(R.string.csv_collum_time)
                + app.getString(kindColumn) + app.getString(R.string.csv_collum_notes) + "\n";
    }

    @Test
    public void noReadingsWritesHeaderOnlyFile() throws Exception {
        ExportFileActivity activity = open(4);

        // The name is the kind, then eight date digits, an underscore, four time digits, and .csv,
        // the same ddMMyyyy_hhmm shape built at 389.
        assertTrue(activity.binding.tvFileName.getText().toString().matches("Temperature_\\d{8}_\\d{4}\\.csv"));
        assertEquals(header(R.string.csv_collum_temperature), written(activity));
    }

    @Test
    public void pressureReadingIsWrittenAsDateTimeSystolicOverDiastolicAndQuotedNote() throws Exception {
        Calendar at = Calendar.getInstance();
        // The row expects an unpadded day, a zero-padded month, a four-digit year, and a
        // zero-padded time with seconds.
        at.set(2024, Calendar.MARCH, 5, 7, 8, 9);
        // Of the three numbers, the CSV shows only the first two, as 120/80; the note rest is
        // written wrapped in double quotes.
        BloodPressureRepository.INSTANCE.insert(new BloodPressureRecord(null, 120, 80, 70, at.getTimeInMillis(), 0, "rest"));

        ExportFileActivity activity = open(2);

        assertTrue(activity.binding.tvFileName.getText().toString().startsWith("BloodPressure_"));
        assertEquals(header(R.string.csv_collum_blood_pressure) + "5/03/2024,07:08:09,120/80,\"rest\"\n", written(activity));
    }

    @Test
    public void saveTwiceGivesSecondMessageAndShareSendsFileThroughChooser() {
        ExportFileActivity activity = open(1);
        // The save and share buttons are shown because notifications were allowed in setup.
        assertEquals(View.VISIBLE, activity.binding.clButton.getVisibility());

        activity.binding.btnSaveToDevice.performClick();
        assertEquals(app.getString(R.string.export_success), ShadowToast.getTextOfLatestToast());
        // The file already exists from the first save, so the second save reports file_exits
        // instead of success.
        activity.binding.btnSaveToDevice.performClick();
        assertEquals(app.getString(R.string.file_exits), ShadowToast.getTextOfLatestToast());

        activity.binding.btnShareTo.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent, whose stream is a content URI with the package name as
        // authority and whose path ends with the exported file's name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pritevik.bptracking.diabetestracker", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(activity.binding.tvFileName.getText().toString()));
    }

    @Test
    public void fileNotWrittenAtOpenIsReportedAndWrittenOnceStorageIsGranted() {
        // Downloads cannot take the file: a folder of its name (this minute's or the next) is in the way.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Blocking both this minute and the next covers a minute change between this step and the
        // screen's write.
        long now = System.currentTimeMillis();
        for (long at : new long[]{now, now + 60_000L}) {
            // mkdir must succeed, or the folder would not be in the way and the write at open
            // would not fail.
            assertTrue(new File(downloads, "BloodPressure_" + new SimpleDateFormat("ddMMyyyy_hhmm").format(at) + ".csv").mkdir());
        }
        ExportFileActivity activity = open(2);
        activity.binding.btnSaveToDevice.performClick();
        // Save reports export_failed because nothing was written when the screen opened.
        assertEquals(app.getString(R.string.export_failed), ShadowToast.getTextOfLatestToast());

        // Once the folders are removed, Downloads can take the file again.
        for (File blocking : downloads.listFiles()) assertTrue(blocking.delete());
        // A granted answer for storage under code 115 makes the screen write the file again, so
        // the next save succeeds.
        activity.onRequestPermissionsResult(115, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        activity.binding.btnSaveToDevice.performClick();
        assertEquals(app.getString(R.string.export_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionTheActivateButtonAsksThroughTheDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ExportFileActivity activity = open(3);
        // Without notification permission, the save and share buttons are hidden.
        assertEquals(View.GONE, activity.binding.clButton.getVisibility());

        activity.binding.btnActive.performClick();
        // The dialog has its own button with the same id; that button, not the screen's, sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnActive).performClick();

        // The request uses code 112 and the dialog closes once it is sent.
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

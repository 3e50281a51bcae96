/*
 * Robolectric tests of the main screen: the bottom menu over a four-page pager with taps gated by
 * a stored last-ad time, and the home page's recent readings. Also covered are the alarm card, the
 * report and settings pages, the add dialog, the back flow that differs between first and later
 * launches, the success banner and the bottom sheet dialog. launch builds and resumes the
 * activity, then runs the main looper briefly so startup work settles. tap clicks, then idles a
 * second so delayed steps finish before the assertions.
 */
package com.pritevik.bptracking.diabetestracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.blog.BlogListFragment;
import com.pritevik.bptracking.diabetestracker.view.home.HomeFragment;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.AddTrackerBloodPressureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.TrackerBloodPressureDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.AddTrackerBloodSugarActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.TrackerBloodSugarDetailActivity;
import com.pritevik.bptracking.diabetestracker.view.language.LanguageActivity;
import com.pritevik.bptracking.diabetestracker.view.setting.ExportFileActivity;
import com.pritevik.bptracking.diabetestracker.view.setting.PolicyActivity;
import com.pritevik.bptracking.diabetestracker.view.setting.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.TemperatureRepository;
import app.data.bloodsugar.BloodSugarRecord;
import app.dialog.BottomSheetAdDialog;
import app.dialog.ExitDialog;
import app.dialog.RatingDialog;
import app.temperature.data.Temperature;
import bloodoxygen.BloodOxygenRecord;
import bloodpressure.BloodPressureRecord;
import prefs.PreferenceHelper;
import tracker.AddTrackerDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch(Intent intent) {
        // setup runs create, start, post-create, resume and visible; the 100 ms idle then runs
        // tasks posted during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    private MainActivity launch() {
        return launch(new Intent(context, MainActivity.class));
    }

    private static void tap(View view) {
        view.performClick();
        // One second of looper time runs handlers the click posted with a shorter delay; anything
        // delayed longer would still be pending.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static ViewPager2 pager(MainActivity activity) {
        return activity.findViewById(R.id.vp_main);
    }

    private static void assertStarted(MainActivity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each check sees only screens
        // started since the previous one.
        assertEquals(screen.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuSwitchesAmongFourPagesAndStampsTheAdThrottle() {
        MainActivity activity = launch();
        assertEquals(4, pager(activity).getAdapter().getItemCount());
        // Swiping is off, so the menu is the only way to change page.
        assertFalse(pager(activity).isUserInputEnabled());

        tap(activity.findViewById(R.id.btn_report_menu_bottom));
        assertEquals(1, pager(activity).getCurrentItem());
        // With no stored time the first tap falls outside the 20-second window and records a time
        // under TIME_20_SECOND.
        assertTrue(PreferenceHelper.getLong(activity, "TIME_20_SECOND", 0L) > 0L);
        tap(activity.findViewById(R.id.btn_setting_menu_bottom));
        assertEquals(3, pager(activity).getCurrentItem());
    }

    @Test
    public void menuTapWithin20SecondsOfTheLastAdSwitchesDirectly() {
        MainActivity activity = launch();
        // Five seconds ago is inside the window, so the tap must switch page and leave the stored
        // time unchanged.
        long lastAd = System.currentTimeMillis() - 5000L;
        PreferenceHelper.putLong(activity, "TIME_20_SECOND", lastAd);

        tap(activity.findViewById(R.id.btn_blog_menu_bottom));
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(lastAd, PreferenceHelper.getLong(activity, "TIME_20_SECOND", 0L));
        // FragmentStateAdapter tags fragments as f plus the item id, which by default is the
        // position, so f2 is page 2.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f2") instanceof BlogListFragment);
    }

    @Test
    public void homeListsReadingsNewestFirstAndOpensThem() {
        BloodSugarRepository.INSTANCE.initDatabase(context);
        BloodPressureRepository.INSTANCE.initDatabase(context);
        BloodOxygenRepository.INSTANCE.initDatabase(context);
        TemperatureRepository.INSTANCE.initDatabase(context);
        // The times go 1000 to 4000 in the order sugar, temperature, pressure, oxygen, so newest
        // first is the reverse.
        BloodSugarRepository.INSTANCE.insert(new BloodSugarRecord(null, 5.5f, 99f, 1000L, "", 1, 1));
        TemperatureRepository.INSTANCE.insert(new Temperature(null, 36.6, 2000L, "", 1));
        BloodPressureRepository.INSTANCE.insert(new BloodPressureRecord(null, 120, 80, 70, 3000L, 0, ""));
        BloodOxygenRepository.INSTANCE.insert(new BloodOxygenRecord(null, 97, 4000L, "", 2));

        MainActivity activity = launch();
        assertTrue(activity.navigator instanceof HomeFragment);
        RecyclerView recent = activity.findViewById(R.id.rv_recently);
        RecyclerView.Adapter<?> adapter = recent.getAdapter();
        assertEquals(4, adapter.getItemCount());
        int[] kinds = {adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2), adapter.getItemViewType(3)};
        // In that order the view types read oxygen 2, pressure 1, temperature 3, sugar 0.
        assertEquals("[2, 1, 3, 0]", java.util.Arrays.toString(kinds));

        tap(recent.getChildAt(1));
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackerBloodPressureDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The single pressure row gets id 1, which the detail screen receives as id_tracker.
        assertEquals(1, detail.getIntExtra("id_tracker", 0));
        tap(recent.getChildAt(3));
        assertStarted(activity, TrackerBloodSugarDetailActivity.class);
        // The pressure info card opens the add screen rather than a detail screen.
        tap(activity.findViewById(R.id.cv_blood_pressure_info));
        assertStarted(activity, AddTrackerBloodPressureActivity.class);
    }

    @Test
    public void alarmCardSchedulesTheReminder() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.cv_alarm));
        // Saving with the pickers unchanged still stores a time and schedules it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_add));

        long set = PrefsUtils.getLong("AlarmTimeSet", 0L);
        assertTrue(set > 0L);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The two are compared in whole minutes, so the trigger must fall in the same minute as
        // the stored time.
        assertEquals(set / 60000L, Shadows.shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs() / 60000L);
    }

    @Test
    public void reportPageHasATabPerKind() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.btn_report_menu_bottom));
        TabLayout tabs = activity.findViewById(R.id.tab_report);
        assertEquals(4, tabs.getTabCount());
        // Blood oxygen is the third tab, at index 2.
        assertEquals(context.getString(R.string.kind_blood_oxygen), tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.btn_setting_menu_bottom));

        tap(activity.findViewById(R.id.lang));
        assertStarted(activity, LanguageActivity.class);
        tap(activity.findViewById(R.id.unit));
        assertStarted(activity, UnitActivity.class);
        tap(activity.findViewById(R.id.policy));
        assertStarted(activity, PolicyActivity.class);

        tap(activity.findViewById(R.id.export));
        ListView kinds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 2 of the export list is sent on as fileExport 3.
        kinds.performItemClick(null, 2, 2);
        Intent export = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ExportFileActivity.class.getName(), export.getComponent().getClassName());
        assertEquals(3, export.getIntExtra("fileExport", 0));

        tap(activity.findViewById(R.id.share));
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser that wraps a plain send intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        tap(activity.findViewById(R.id.rate));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void addDialogChoiceOpensTheAddScreen() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.btn_add_tracker));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddTrackerDialog && dialog.isShowing());
        // INVISIBLE keeps the button's space in the layout while the dialog is open.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_add_tracker).getVisibility());

        tap(dialog.findViewById(R.id.btn_add_blood_sugar));
        assertStarted(activity, AddTrackerBloodSugarActivity.class);
    }

    @Test
    public void addDialogCloseRestoresThePlusButton() {
        MainActivity activity = launch();
        tap(activity.findViewById(R.id.btn_add_tracker));
        Dialog dialog = ShadowDialog.getLatestDialog();

        tap(dialog.findViewById(R.id.btn_close_add_tracker));
        assertFalse(dialog.isShowing());
        // Closing the dialog brings back both the plus button and the banner.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_tracker).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void backOnTheFirstOpenOffersRatingAndClosingItLeaves() {
        MainActivity activity = launch();
        // On the first launch, back offers the rating dialog, and closing that dialog finishes the
        // activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);

        tap(dialog.findViewById(R.id.btnClose));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedOnTheSettingsPageTheHomePageIsStillTheNavigator() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class)).setup();
        tap(controller.get().findViewById(R.id.btn_setting_menu_bottom));
        // recreate runs the full destroy and create cycle. navigator must be the home page again,
        // even though settings was the current page before.
        controller.recreate();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(controller.get().navigator instanceof HomeFragment);
    }

    @Test
    public void backOnTheSecondOpenAsksBeforeLeaving() {
        // The first launch only counts as an earlier open; the second is the one under test.
        launch();
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);

        tap(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Confirming the exit dialog on the second back press finishes the activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successBannerShowsForTwoSeconds() {
        MainActivity activity = launch(new Intent(context, MainActivity.class).putExtra("is_success", true));
        View banner = activity.findViewById(R.id.img_inform_success);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // After launch's 100 ms plus these two seconds of looper time, the banner must be gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bottomSheetAdDialogOffersTheNotificationButtonOnNewAndroid() {
        MainActivity activity = launch();
        // The dialog is built directly on the activity, outside any screen flow, with a listener
        // that records the positive choice.
        BottomSheetAdDialog dialog = new BottomSheetAdDialog(activity);
        AtomicBoolean positive = new AtomicBoolean();
        dialog.setListener(new BottomSheetAdDialog.BottomSheetListener() {
            @Override
            public void onPositive() {
                positive.set(true);
            }

            @Override
            public void onNegative() {
            }
        });
        dialog.show();

        // The storage button is gone, and the notification button reports through onPositive.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnActiveStorage).getVisibility());
        tap(dialog.findViewById(R.id.btnActiveNotification));
        assertTrue(positive.get());
    }
}

/*
 * Drives the daily reminder under Robolectric. The alarm card's dialog on the main screen reads
 * and writes the stored alarm time and sound flag in PrefsUtils. The receiver posts the reminder
 * notification and schedules the next one. PrefsUtils is set up before each test because both
 * paths read it.
 */
package com.pritevik.bptracking.diabetestracker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Switch;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.ads.helpers.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initPrefs() {
        PrefsUtils.init(app);
    }

    @Test
    public void alarmCardDialogSeedsFromStoredTimeSavesSwitchesAtOnceAndSetsTheNextOccurrence() {
        // Going back 13 hours lands in the other half of the day, one clock hour earlier. For
        // example, 15:20 now gives a seed of 02:20.
        Calendar seed = Calendar.getInstance();
        seed.add(Calendar.HOUR_OF_DAY, -13);
        PrefsUtils.putLong("AlarmTimeSet", seed.getTimeInMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.cv_alarm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Calendar.HOUR is the 12-hour value, 0 to 11, so a 02:20 seed should leave 2 in the hour
        // picker.
        assertEquals(seed.get(Calendar.HOUR), ((NumberPicker) dialog.findViewById(R.id.np_hour)).getValue());
        assertEquals(seed.get(Calendar.MINUTE), ((NumberPicker) dialog.findViewById(R.id.np_min)).getValue());

        ((Switch) dialog.findViewById(R.id.sw_sound)).setChecked(true);
        // The switch stores the flag as soon as it changes, before any Save.
        assertTrue(PrefsUtils.getBoolean("isAlarmSoundOn"));
        // The other half of the day is an hour ago: Save gives the first such time after now.
        dialog.findViewById(seed.get(Calendar.AM_PM) == Calendar.AM ? R.id.btn_pm : R.id.btn_am).performClick();
        dialog.findViewById(R.id.btn_add).performClick();

        long picked = PrefsUtils.getLong("AlarmTimeSet", 0L);
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(picked);
        // With seed 02:20 and now 15:20, choosing PM keeps 2:20 on the clock, so the hour is (2 +
        // 12) % 24 = 14. 14:20 has already passed today, so the saved time is 14:20 tomorrow.
        assertEquals((seed.get(Calendar.HOUR_OF_DAY) + 12) % 24, result.get(Calendar.HOUR_OF_DAY));
        assertEquals(seed.get(Calendar.MINUTE), result.get(Calendar.MINUTE));
        long ahead = picked - Calendar.getInstance().getTimeInMillis();
        // The stored time must be in the future and at most one full day away; in the example it
        // is 23 hours ahead.
        assertTrue(ahead > 0 && ahead <= 24 * 3600_000L);
    }

    @Test
    public void receiverPostsReminderAndReArmsExactlyOneDayLater() {
        // Sound is on for the first broadcast, so the channel it creates carries a sound.
        PrefsUtils.putBoolean("isAlarmSoundOn", true);
        Calendar set = Calendar.getInstance();
        // A fixed alarm time with seconds zeroed; the same Calendar is moved one day on later, so
        // the expected trigger is exact.
        set.set(2030, Calendar.JANUARY, 10, 8, 30, 0);
        PrefsUtils.putLong("AlarmTimeSet", set.getTimeInMillis());

        // Called directly rather than broadcast, so it runs at once on the test thread.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel("alarm_channel");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // The channel sound is matched only on the end of its URI, after the package name.
        assertTrue(channel.getSound().toString().endsWith(app.getPackageName() + "/2131886080"));
        // getNotification returns null if nothing was posted under 9999.
        android.app.Notification reminder = shadowOf(manager).getNotification(9999);
        assertNotNull(reminder);
        assertEquals(R.layout.layout_notification_small, reminder.contentView.getLayoutId());
        assertEquals(R.layout.layout_notification_alarm_big, reminder.bigContentView.getLayoutId());
        assertTrue(PrefsUtils.getBoolean("ClickFormNotify"));

        // The receiver must arm exactly one calendar day after the stored time, leave a single
        // scheduled alarm and store the new time back.
        set.add(Calendar.DAY_OF_YEAR, 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(set.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(set.getTimeInMillis(), PrefsUtils.getLong("AlarmTimeSet", 0));

        // Sound switched off after the first reminder: the next one comes without it.
        PrefsUtils.putBoolean("isAlarmSoundOn", false);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // A channel's sound can't change after it is created, so the check reads whichever channel
        // the second notification went out on.
        String next = shadowOf(manager).getNotification(9999).getChannelId();
        assertNull(manager.getNotificationChannel(next).getSound());
    }
}

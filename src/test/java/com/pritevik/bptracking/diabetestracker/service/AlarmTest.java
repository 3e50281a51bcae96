package com.pritevik.bptracking.diabetestracker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.Switch;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.setting.UnitActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import app.ads.helpers.PrefsUtils;
import app.dialog.AlarmDialog;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final long[] picked = new long[1];

    @Before
    public void initPrefs() {
        PrefsUtils.init(app);
    }

    @Test
    public void dialogSeedsFromStoredTimeSavesSwitchesAtOnceAndGivesTheNextOccurrence() {
        Calendar seed = Calendar.getInstance();
        seed.add(Calendar.HOUR_OF_DAY, -1);
        PrefsUtils.putLong("AlarmTimeSet", seed.getTimeInMillis());
        AlarmDialog dialog = new AlarmDialog(Robolectric.setupActivity(UnitActivity.class), 0L, false);
        dialog.setListener(millis -> picked[0] = millis);
        dialog.show();
        assertEquals(seed.get(Calendar.HOUR), ((NumberPicker) dialog.findViewById(R.id.np_hour)).getValue());
        assertEquals(seed.get(Calendar.MINUTE), ((NumberPicker) dialog.findViewById(R.id.np_min)).getValue());

        ((Switch) dialog.findViewById(R.id.sw_sound)).setChecked(true);
        assertTrue(PrefsUtils.getBoolean("isAlarmSoundOn"));
        // The other half of the day, then Save: the first such time after now.
        dialog.findViewById(seed.get(Calendar.AM_PM) == Calendar.AM ? R.id.btn_pm : R.id.btn_am).performClick();
        dialog.findViewById(R.id.btn_add).performClick();

        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(picked[0]);
        assertEquals((seed.get(Calendar.HOUR_OF_DAY) + 12) % 24, result.get(Calendar.HOUR_OF_DAY));
        assertEquals(seed.get(Calendar.MINUTE), result.get(Calendar.MINUTE));
        long ahead = picked[0] - Calendar.getInstance().getTimeInMillis();
        assertTrue(ahead > 0 && ahead <= 24 * 3600_000L);
    }

    @Test
    public void receiverPostsReminderAndReArmsExactlyOneDayLater() {
        PrefsUtils.putBoolean("isAlarmSoundOn", true);
        Calendar set = Calendar.getInstance();
        set.set(2030, Calendar.JANUARY, 10, 8, 30, 0);
        PrefsUtils.putLong("AlarmTimeSet", set.getTimeInMillis());

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel("alarm_channel");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.getSound().toString().endsWith(app.getPackageName() + "/2131886080"));
        android.app.Notification reminder = shadowOf(manager).getNotification(9999);
        assertNotNull(reminder);
        assertEquals(R.layout.layout_notification_small, reminder.contentView.getLayoutId());
        assertEquals(R.layout.layout_notification_alarm_big, reminder.bigContentView.getLayoutId());
        assertTrue(PrefsUtils.getBoolean("ClickFormNotify"));

        set.add(Calendar.DAY_OF_YEAR, 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(set.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(set.getTimeInMillis(), PrefsUtils.getLong("AlarmTimeSet", 0));
    }
}

/*
 * Handles the daily reminder alarm: on each broadcast it reads the sound and vibration settings
 * into fields, makes sure a notification channel matching them exists, posts a custom notification
 * whose record buttons open AddTrackerBloodSugarActivity, and books the same alarm one day later.
 * soundOn and vibrateOn are shared by createChannel, channelId and showNotification, so onReceive
 * must set them before the other two run. setAlarm and cancelAlarm build the same broadcast
 * PendingIntent, request code 2321 aimed at this receiver, so a cancel matches what a set
 * registered. The alarm time itself is kept through PrefsUtils under the key AlarmTimeSet.
 */
package com.pritevik.bptracking.diabetestracker.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.AddTrackerBloodSugarActivity;

import app.ads.helpers.PrefsUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {
    private AlarmManager alarmManager;
    /**
     * Both start false and are assigned only in onReceive.
     */
    boolean soundOn, vibrateOn;
    /**
     * 12-hour clock with an AM/PM marker in the default locale, so 14:05 prints as 02:05 PM in an
     * English locale.
     */
    DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    private void createChannel(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel keeps the sound and vibration it was created with, so each setting pair has a
        // channel of its own; the others are dropped. channelId() is also passed to
        // NotificationCompat.Builder in showNotification.
        for (NotificationChannel old : notifyManager.getNotificationChannels()) {
            // Keeps only the current combination: with sound on and vibration off the id is
            // alarm_channel, so a leftover alarm_channel_silent_vibrate is deleted while
            // alarm_channel itself is kept. Channels whose ids lack the prefix are left alone.
            if (old.getId().startsWith("alarm_channel") && !old.getId().equals(channelId())) {
                notifyManager.deleteNotificationChannel(old.getId());
            }
        }
        NotificationChannel notifyChannel = new NotificationChannel(channelId(),
                "SleepReminder",
                NotificationManager.IMPORTANCE_HIGH);

        // A null sound makes the channel silent; with sound on it points at the app's raw
        // alarm_sound resource through an android.resource URI.
        Uri alarmSound = null;
        if (soundOn) {
            alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getPackageName() + "/" + R.raw.alarm_sound);
        }
        notifyChannel.setSound(alarmSound, audioAttributes);
        // Wait 0 ms, vibrate 1000 ms, pause 1000 ms; null is passed instead when vibration is off.
        long[] pattern = new long[]{0, 1000, 1000};
        notifyChannel.setVibrationPattern(vibrateOn ? pattern : null);
        notifyManager.createNotificationChannel(notifyChannel);
    }

    private String channelId() {
        // Four possible ids: both on gives alarm_channel_vibrate, sound only alarm_channel,
        // vibration only alarm_channel_silent_vibrate, neither alarm_channel_silent.
        return "alarm_channel" + (soundOn ? "" : "_silent") + (vibrateOn ? "_vibrate" : "");
    }

    private void scheduleNextDay(Context context) {
        // Any pending alarm for this receiver is cancelled before the next one is booked.
        cancelAlarm(context);
        Calendar calendarNext = Calendar.getInstance();
        PrefsUtils.init(context);
        // Starts from the stored alarm time, not from now, so the reminder keeps its time of day:
        // a stored 07:30 becomes 07:30 the next day. With nothing stored the default is the
        // current time, giving a fire 24 hours from now. The result is written back so the
        // following run advances from it.
        calendarNext.setTimeInMillis(PrefsUtils.getLong("AlarmTimeSet", calendarNext.getTimeInMillis()));
        calendarNext.add(Calendar.DAY_OF_YEAR, 1);
        PrefsUtils.putLong("AlarmTimeSet", calendarNext.getTimeInMillis());
        setAlarm(context, calendarNext.getTimeInMillis());
    }

    private void showNotification(Context context) {
        // PrefsUtils.init is not called here; this relies on onReceive having initialised
        // PrefsUtils first.
        PrefsUtils.putBoolean("ClickFormNotify", true);
        Calendar calendar = Calendar.getInstance();
        // The moment the alarm fired, shown in tv_next_alarm on both layouts.
        String timeNow = timeFormat.format(new Date(calendar.getTimeInMillis()));
        Intent recordIntent = new Intent(context, AddTrackerBloodSugarActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK then
        // clears any existing task for it so the form opens on its own.
        recordIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        RemoteViews contentSmall = new RemoteViews(context.getPackageName(), R.layout.layout_notification_small);
        RemoteViews contentBig = new RemoteViews(context.getPackageName(), R.layout.layout_notification_alarm_big);
        // One PendingIntent, request code 0, serves the record button in both the collapsed and
        // the expanded view.
        PendingIntent recordPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, recordIntent, PendingIntent.FLAG_IMMUTABLE);
        contentSmall.setOnClickPendingIntent(R.id.btn_record_small, recordPendingIntent);
        contentBig.setOnClickPendingIntent(R.id.btn_record_alarm, recordPendingIntent);

        contentSmall.setTextViewText(R.id.tv_next_alarm, timeNow);
        contentBig.setTextViewText(R.id.tv_next_alarm, timeNow);

        contentSmall.setTextViewText(R.id.textView23, context.getString(R.string.time_to_add_a_new_record));
        contentSmall.setTextViewText(R.id.tv_alarm_message, context.getString(R.string.next_alert));
        contentSmall.setTextViewText(R.id.btn_record_small, context.getString(R.string.record));
        contentBig.setTextViewText(R.id.textView23, context.getString(R.string.time_to_add_a_new_record));
        contentBig.setTextViewText(R.id.tv_alarm_message, context.getString(R.string.next_alert));
        contentBig.setTextViewText(R.id.btn_record_alarm, context.getString(R.string.record));

        // channelId() must return the id createChannel just created; both read the same fields,
        // which onReceive sets first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId())
                .setSmallIcon(R.drawable.ic_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(contentSmall)
                .setCustomBigContentView(contentBig)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Uri soundAlarm = null;
        if (soundOn) {
            soundAlarm = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getPackageName() + "/" + R.raw.alarm_sound);
        }
        // The builder's sound applies on systems without notification channels; where channels
        // exist, the channel's own sound takes precedence.
        builder.setSound(soundAlarm);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed id 9999 means each day's notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(9999, builder.build());
    }

    /**
     * Fetches the AlarmManager lazily when the field is null; both branches cancel the same
     * PendingIntent that setAlarm books.
     */
    public void cancelAlarm(Context context) {
        if (alarmManager != null) {
            PendingIntent sender = PendingIntent.getBroadcast(context, 2321, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(sender);
        } else {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent sender = PendingIntent.getBroadcast(context, 2321, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(sender);
        }
    }

    public void setAlarm(Context context, long timeSet) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(context, 2321, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeSet);
        calendar.set(Calendar.SECOND, 0);
        // Seconds are zeroed but milliseconds kept, so 07:30:42.250 fires at 07:30:00.250.
        // RTC_WAKEUP uses wall-clock time and wakes the device; AllowWhileIdle lets it fire in
        // Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), sender);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read sound and vibration settings
        PrefsUtils.init(context);
        // Settings are read first because channelId(), createChannel and showNotification all
        // depend on them; the channel is then created before the notification that names it is
        // posted, and rescheduling comes last.
        soundOn = PrefsUtils.getBoolean("isAlarmSoundOn");
        vibrateOn = PrefsUtils.getBoolean("isVibrateOn");
        Log.d("AlarmReceiverDebug", "onReceive: isSoundOn " + soundOn + " - isVibrateOn " + vibrateOn);
        createChannel(context);
        showNotification(context);
        scheduleNextDay(context);
    }
}

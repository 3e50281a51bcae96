/*
 * A static wrapper over the SharedPreferences file named alarm_prefs. init must run before any
 * getter or setter, because until then the field is null.
 */
package app.ads.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** Reminder settings (sound, vibrate, time) and the notification flag, once init has run. */
public class PrefsUtils {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Holds the application context's preferences, so no activity is kept alive through this
        // field.
        prefs = context.getApplicationContext().getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background; the value can be read back at once.
        prefs.edit().putLong(key, value).apply();
    }
}

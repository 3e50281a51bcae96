/*
 * Stores the glucose unit, the onboarding flags and the counters in the unit_prefs
 * SharedPreferences file. The unit is also cached in a static field so repeated reads skip the
 * file. saveUnit writes both the cache and the file, so the two stay in step. When a key is
 * absent, flags read false and counters read 0.
 */
package app.ads.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** The glucose unit, the first-run flags and the counters that the screens keep. */
public class UnitPrefs {
    /**
     * Null until loadUnits or saveUnit runs in this process.
     */
    private static String unit;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE);
    }

    public static void loadUnits(Context context) {
        // A stored value always wins; mmol/L is used only when nothing has been saved.
        unit = prefs(context).getString("unit", "mmol/L");
    }

    public static String getUnit(Context context) {
        // Loads on first use only. Later calls return the cache even if the file is changed by
        // other code.
        if (unit == null) {
            loadUnits(context);
        }
        return unit;
    }

    public static void saveUnit(Context context, String value) {
        unit = value;
        prefs(context).edit().putString("unit", value).apply();
    }

    public static void markLanguageSelectionDone(Context context) {
        prefs(context).edit().putBoolean("language_done", true).apply();
    }

    public static void markPermissionScreenShown(Context context) {
        prefs(context).edit().putBoolean("permission_shown", true).apply();
    }

    /** Set when the permission screen's storage row asks for the storage permission. */
    public static void markStorageRequested(Context context) {
        prefs(context).edit().putBoolean("storage_requested", true).apply();
    }

    public static boolean isStorageRequested(Context context) {
        return prefs(context).getBoolean("storage_requested", false);
    }

    public static void markUnitSelectionDone(Context context) {
        prefs(context).edit().putBoolean("unit_done", true).apply();
    }

    public static int getOpenCount(Context context) {
        return prefs(context).getInt("open_count", 0);
    }

    public static void increaseOpenCount(Context context) {
        // Reads the current count and stores it plus one. From an absent key, the count goes from
        // 0 to 1.
        prefs(context).edit().putInt("open_count", getOpenCount(context) + 1).apply();
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean("rated", false);
    }

    public static void markRated(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }

    /** Set only by a purchase; no billing is built in, so saves stay behind the ad gate. */
    public static boolean isUnlocked(Context context) {
        return prefs(context).getBoolean("unlocked", false);
    }

    public static int getSaveCount(Context context) {
        return prefs(context).getInt("save_count", 0);
    }

    public static void incrementSaveCount(Context context) {
        // Works the same way as increaseOpenCount: read the count, then store it plus one.
        prefs(context).edit().putInt("save_count", getSaveCount(context) + 1).apply();
    }
}

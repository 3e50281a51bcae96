/*
 * Thin static wrappers over the app_prefs file, which LanguagePrefs also uses, plus shortcuts for
 * starting an activity and for showing or hiding a view.
 */
package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/** Small preference values (ad timestamps, flags) and view helpers shared by the screens. */
public class PreferenceHelper {
    /**
     * Every helper here reads and writes this one private file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        // apply makes the value readable at once but writes it to disk in the background.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void openActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }
}

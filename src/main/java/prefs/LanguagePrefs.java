/*
 * Stores a language code in the shared app_prefs file and pushes it into the default Locale and
 * into a context's resource configuration.
 */
package prefs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app language the user chose; applied to each screen's resources as it is created. */
public class LanguagePrefs {
    private static final String KEY_LANGUAGE = "app_language";

    public static void saveLanguage(Context context, String languageCode) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, languageCode).apply();
        // Applies the new choice to the given context at once; other screens pick it up when they
        // call applyLocale.
        applyLocale(context);
    }

    public static void applyLocale(Context context) {
        String code = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, null);
        // With no saved choice, the system language stays in place.
        if (code == null) {
            return;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale changes.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}

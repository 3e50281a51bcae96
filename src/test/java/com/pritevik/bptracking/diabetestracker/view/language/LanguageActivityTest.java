/*
 * Checks that the language picker opened from inside the app marks the saved language and lists it
 * first. Tapping another row and then Continue stores the new language code and moves on to the
 * intro.
 */
package com.pritevik.bptracking.diabetestracker.view.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.view.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.LanguagePrefs;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Test
    public void savedLanguageIsPreselectedAndContinueSavesTheNewOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The language is saved before the activity is built, so the list is ordered and checked
        // from it during setup.
        LanguagePrefs.saveLanguage(context, "hi");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(context, LanguageActivity.class)).setup().get();
        RecyclerView list = activity.binding.rvLanguage;
        // The saved language, Hindi here, sits in the first row and is already checked.
        assertEquals("Hindi", LanguageStartActivityTest.row(list, 0).getText().toString());
        assertTrue(LanguageStartActivityTest.row(list, 0).isChecked());

        LanguageStartActivityTest.row(list, 4).performClick(); // hi, en, fr, pt, es
        // The tap on row 4 only selects the language; this Continue tap is what writes it.
        activity.binding.imgChooseLanguage.performClick();

        // The choice lands in the app_prefs file under app_language as the short code, es for the
        // fifth row.
        assertEquals("es", context.getSharedPreferences("app_prefs", 0).getString("app_language", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

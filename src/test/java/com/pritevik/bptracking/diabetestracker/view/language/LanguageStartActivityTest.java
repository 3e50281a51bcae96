/*
 * Checks the first-run language picker. The device locale is set to Spanish, and the tests check
 * that it is offered first. A tapped row becomes the only checked one and enables Continue.
 * Continue stores the choice, marks that the picker has run, and opens the intro in that language.
 * A later main screen also uses that language.
 */
package com.pritevik.bptracking.diabetestracker.view.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class LanguageStartActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private LanguageStartActivity start() {
        return Robolectric.buildActivity(LanguageStartActivity.class,
                new Intent(context, LanguageStartActivity.class)).setup().get();
    }

    /**
     * Reads a row by child index, which equals the adapter position only while every row is laid
     * out; the five rows here all are.
     */
    static RadioButton row(RecyclerView list, int position) {
        return (RadioButton) list.getChildAt(position);
    }

    @Test
    public void deviceLanguageFirstThenContinueSavesTappedLanguageAndOpensIntro() {
        LanguageStartActivity activity = start();
        RecyclerView list = activity.binding.rvLanguageStart;
        // Five languages are offered in all.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Spanish", row(list, 0).getText().toString());
        assertEquals("French", row(list, 2).getText().toString());

        row(list, 2).performClick();
        assertTrue(row(list, 2).isChecked());
        // Checking French clears the first row, so only one row is checked at a time.
        assertFalse(row(list, 0).isChecked());
        assertTrue(activity.binding.icImgChooseLanguage.isEnabled());
        activity.binding.icImgChooseLanguage.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // LANGUAGE_FIRST in app_prefs records that the first-run picker has been completed.
        assertTrue(context.getSharedPreferences("app_prefs", 0).getBoolean("LANGUAGE_FIRST", false));
        // Building the intro from the intent Continue started checks that the chosen locale, fr,
        // is applied to the next screen's resources.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A main screen opened afterwards must still use French: exactly one view in its pager
        // carries the French header text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        ArrayList<View> header = new ArrayList<>();
        main.findViewById(R.id.vp_main).findViewsWithText(header, "Ma santé", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, header.size());
    }

    @Test
    public void continueStaysDisabledUntilARowIsTappedAndBackLeaves() {
        LanguageStartActivity activity = start();
        assertFalse(activity.binding.icImgChooseLanguage.isEnabled());
        // Continue looks dimmed at half opacity while disabled; the delta 0 demands exactly 0.5.
        assertEquals(0.5f, activity.binding.icImgChooseLanguage.getAlpha(), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back on the first-run picker closes it without starting any other screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Walks through the home tutorial by tapping its guide view. Each tap moves on one stage, raising
 * the next card's elevation and dropping the previous one to zero. The tap after the last stage
 * starts the main screen and finishes the tutorial.
 */
package com.pritevik.bptracking.diabetestracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.pritevik.bptracking.diabetestracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTutorialActivityTest {
    @Test
    public void eachTapRaisesTheNextCardAndTheTapAfterTheLastStageOpensMain() {
        HomeTutorialActivity activity = Robolectric.buildActivity(HomeTutorialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeTutorialActivity.class)).setup().get();
        // Raised cards use this dimension in pixels; the assertions compare floats with zero
        // tolerance.
        float raised = activity.getResources().getDimensionPixelSize(R.dimen._10sdp);

        activity.binding.shadowGuide1.performClick();
        assertEquals(raised, ViewCompat.getElevation(activity.binding.cvBloodSugarInfo), 0f);
        activity.binding.shadowGuide1.performClick();
        assertEquals(0f, ViewCompat.getElevation(activity.binding.cvBloodSugarInfo), 0f);
        assertEquals(raised, ViewCompat.getElevation(activity.binding.cvBloodPressureInfo), 0f);
        // The second tap also shows the third guide overlay.
        assertEquals(View.VISIBLE, activity.binding.viewGuideHome3.getVisibility());

        // Six more taps cover stages 3 to 8 and must not start another screen; the ninth tap is
        // the one that leaves.
        for (int stage = 3; stage <= 8; stage++) activity.binding.shadowGuide1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.binding.shadowGuide1.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

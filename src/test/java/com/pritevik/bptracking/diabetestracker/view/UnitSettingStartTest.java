/*
 * Drives the unit choice screen under Robolectric in two tests. The first picks mg/dL and checks
 * that UnitPrefs already holds it, then presses Next and expects the tutorial screen to start and
 * this screen to finish. The second presses Next before any choice and expects neither to happen.
 */
package com.pritevik.bptracking.diabetestracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.helpers.UnitPrefs;

@RunWith(RobolectricTestRunner.class)
public class UnitSettingStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen from an explicit intent and runs setup, so it is created, started and
     * resumed before any click. Each call gives a new instance.
     */
    private UnitSettingStart start() {
        return Robolectric.buildActivity(UnitSettingStart.class,
                new Intent(context, UnitSettingStart.class)).setup().get();
    }

    @Test
    public void chosenUnitIsSavedAndNextOpensTheTutorial() {
        UnitSettingStart activity = start();
        activity.binding.btnMgDl.performClick();
        // The unit is written as soon as its button is clicked, before Next is pressed.
        assertEquals("mg/dL", UnitPrefs.getUnit(context));

        activity.binding.btnNext.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeTutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextBeforeAChoiceDoesNothing() {
        UnitSettingStart activity = start();
        activity.binding.btnNext.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}

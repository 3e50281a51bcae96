/*
 * Checks the launcher start. Splash opens the four health databases during setup, waits up to a
 * thirty-second fallback, and opens the first-run language picker exactly once before finishing.
 */
package com.pritevik.bptracking.diabetestracker.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pritevik.bptracking.diabetestracker.view.language.LanguageStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.helpers.BloodOxygenRepository;
import app.ads.helpers.BloodPressureRepository;
import app.ads.helpers.BloodSugarRepository;
import app.ads.helpers.TemperatureRepository;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherStartOpensDatabasesAndMovesOnToLanguageOnce() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package's own launch intent is used, so the start is the same as a launcher start.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // initDatabases opened the four databases: each repository reads (an empty list, not null).
        assertNotNull(BloodSugarRepository.INSTANCE.getAll());
        assertNotNull(BloodPressureRepository.INSTANCE.getAllBloodPressure());
        assertNotNull(BloodOxygenRepository.INSTANCE.getAllBloodOxygen());
        assertNotNull(TemperatureRepository.INSTANCE.getAll());

        // The ad step fails (no fill); the 30 s fallback moves on.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        // peek leaves the queue untouched, so this only checks that nothing has started before the
        // fallback time.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        // Two more seconds take the clock past thirty, so the fallback has fired.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageStartActivity.class.getName(), next.getComponent().getClassName());
        // A second start would still be queued; there is none.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}

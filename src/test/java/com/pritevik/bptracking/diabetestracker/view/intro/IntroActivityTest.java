/*
 * Checks where the four-page intro leads once its last page is passed. Each test drives the pager
 * with the Next button through the shared walkThrough helper, which also checks every page's title
 * and that nothing opens early. The tests differ only in the state set up first: whether
 * notifications are allowed and whether the permission screen has been run. Without the
 * permission, the intro opens the permission screen; with it, the intro opens the main screen.
 */
package com.pritevik.bptracking.diabetestracker.view.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.UnitSettingStart;
import com.pritevik.bptracking.diabetestracker.view.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * The tests grant and deny notification permission on this application object, and the
     * activities under test read that same state.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps Next through the four pages and once more on the last; returns the screen it opens. */
    private String walkThrough(IntroActivity activity) {
        // The title expected on page N is titles[N], so the array order must match the pager's
        // page order.
        int[] titles = {R.string.title_intro1, R.string.title_intro2, R.string.title_intro3, R.string.title_intro4};
        assertEquals(activity.getString(titles[0]), activity.binding.tvTitle.getText().toString());
        // Pages 1 to 3 are reached with three taps, so the loop ends on the fourth and last page.
        for (int page = 1; page <= 3; page++) {
            activity.binding.btnNext.performClick();
            // Two seconds of main-looper time let any posted page-change work run before the
            // pager's position is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            activity.binding.profileViewpager.computeScroll(); // the frame's scroll step; Robolectric draws none
            assertEquals(page, activity.binding.profileViewpager.getCurrentItem());
            assertEquals(activity.getString(titles[page]), activity.binding.tvTitle.getText().toString());
            // A screen opened before the last page would show up here, so each middle tap must
            // stay on the intro.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // The fourth dot shows the selected drawable only once the pager has reached the last
        // page.
        assertEquals(R.drawable.ic_dot_selected,
                shadowOf(activity.binding.imgCircle4.getDrawable()).getCreatedFromResId());
        activity.binding.btnNext.performClick();
        // The extra tap both finishes the intro and starts the next screen, whose class name the
        // caller compares.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private IntroActivity start() {
        return Robolectric.buildActivity(IntroActivity.class, new Intent(app, IntroActivity.class)).setup().get();
    }

    @Test
    public void nextWalksFourPagesThenAsksForPermissions() {
        IntroActivity activity = start();
        // The adapter must hold exactly four pages for the loop's three taps plus one to end on
        // the last page.
        assertEquals(4, activity.binding.profileViewpager.getAdapter().getCount());
        assertEquals(PermissionActivity.class.getName(), walkThrough(activity));
    }

    @Test
    public void notificationsAlreadyGrantedGoesStraightToMain() {
        // With notifications already allowed, the intro skips the permission screen even on a
        // first run.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(MainActivity.class.getName(), walkThrough(start()));
    }

    @Test
    public void laterLaunchAfterThePermissionScreenOpensMainOnlyWithNotifications() {
        // The grant comes before the permission screen is built, so that screen starts with
        // notifications allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PermissionActivity firstRun = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app, PermissionActivity.class)).setup().get();
        // Continue on the permission screen records that the step was shown and moves on to unit
        // setup; the asserts that follow depend on that record.
        firstRun.binding.btnGo.performClick();
        assertEquals(UnitSettingStart.class.getName(), shadowOf(firstRun).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), walkThrough(start()));

        // Taking the permission back after the recorded step sends the intro to the permission
        // screen again, so the permission alone decides the destination here.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(PermissionActivity.class.getName(), walkThrough(start()));
    }
}

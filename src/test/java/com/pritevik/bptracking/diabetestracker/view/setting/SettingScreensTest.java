/*
 * Checks the settings-side screens. The unit picker must mark and save the unit. Feedback must
 * refuse empty text, and shows its confirm dialog only after a half-second delay and only while
 * the screen is alive. The policy page shows a spinner until it has fully loaded. The rating
 * dialog sends low ratings to feedback, and a rating from the main screen opens the store page.
 * Once rated, the flag stored in UnitPrefs makes back offer the exit dialog instead of the rating
 * dialog.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.helpers.UnitPrefs;
import app.dialog.ExitDialog;
import dialog.RateCallback;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the given screen with an explicit intent and runs it through setup.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void unitScreenShowsSavedUnitAndSavesTheTappedOne() {
        // The unit is saved before the screen opens, so setup marks the mg/dL row.
        UnitPrefs.saveUnit(app, "mg/dL");
        UnitActivity unit = open(UnitActivity.class);
        assertEquals(R.drawable.ic_radio_selected, shadowOf(unit.binding.imgActiveMg.getDrawable()).getCreatedFromResId());

        // Tapping the mmol/L row saves that unit at once, with no separate confirm step.
        unit.binding.ml.performClick();
        assertEquals("mmol/L", UnitPrefs.getUnit(app));
        assertEquals(R.drawable.ic_radio_selected, shadowOf(unit.binding.imgActiveMl.getDrawable()).getCreatedFromResId());

        unit.binding.icBack.performClick();
        assertTrue(unit.isFinishing());
    }

    @Test
    public void feedbackWithEmptyTextShowsMessageAndStays() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.binding.btnSendFeedBack.performClick();
        // One second is well past the half-second delay, so a dialog that was coming would already
        // show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(app.getString(R.string.msg_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void feedbackWithTextShowsConfirmAfterHalfASecondAndItsButtonCloses() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.binding.edtFeedback.setText("Nice app");
        feedback.binding.btnSendFeedBack.performClick();
        // At 400 ms the delayed dialog is not shown yet; 100 ms more reaches 500 ms, and it
        // appears.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The confirm dialog's button both closes the dialog and finishes the feedback screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackLeftBeforeTheConfirmShowsNoDialog() {
        // Built without an intent, since the screen needs no extras.
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        screen.get().binding.edtFeedback.setText("Nice app");
        screen.get().binding.btnSendFeedBack.performClick();
        screen.get().binding.icBack.performClick();
        // The screen is destroyed before the half-second delay ends, so the dialog that was still
        // pending must not show afterwards.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyLoadsItsPageWithTheSpinnerUntilFullProgress() {
        PolicyActivity policy = open(PolicyActivity.class);
        // The page loads during setup, while the spinner is already visible.
        assertEquals("https://policy.example/policy", shadowOf(policy.binding.policyWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.binding.progressBar.getVisibility());

        // The test calls the chrome client's progress callback by hand; only at 100 does the
        // spinner go away.
        shadowOf(policy.binding.policyWebView).getWebChromeClient().onProgressChanged(policy.binding.policyWebView, 100);
        assertEquals(View.GONE, policy.binding.progressBar.getVisibility());
    }

    /** Records which way the rating dialog ended. */
    private static class Outcome extends RateCallback {
        /**
         * Each callback appends to the text, so one call gives rated or closed and two calls would
         * run the words together.
         */
        String how = "";

        @Override
        public void onRated() {
            how += "rated";
        }

        @Override
        public void onClose() {
            how += "closed";
        }
    }

    @Test
    public void lowRatingsDisableRateAndFourStarsOpenFeedback() {
        UnitActivity host = open(UnitActivity.class);
        Outcome outcome = new Outcome();
        // The unit screen serves only as a host for the rating dialog, which the test opens
        // directly.
        host.showRateDialog(host, outcome);
        android.app.Dialog rating = ShadowDialog.getLatestDialog();

        rating.findViewById(R.id.imvStar3).performClick();
        // With three stars the rate button is disabled.
        assertFalse(rating.findViewById(R.id.btnRateUs).isEnabled());
        rating.findViewById(R.id.imvStar4).performClick();
        // Four stars enable the button; rating then opens feedback instead of the store, sets the
        // rated flag, reports rated, and closes the dialog.
        rating.findViewById(R.id.btnRateUs).performClick();

        assertEquals(FeedbackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UnitPrefs.isRated(app));
        assertEquals("rated", outcome.how);
        assertFalse(rating.isShowing());
    }

    @Test
    public void fiveStarsOnBackOpenTheStorePageThenBackStopsAsking() {
        UnitActivity host = open(UnitActivity.class);
        Outcome closed = new Outcome();
        host.showRateDialog(host, closed);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        assertEquals("closed", closed.how);
        // Closing the dialog reports closed and leaves the app not rated, so the main screen still
        // asks on back.
        assertFalse(UnitPrefs.isRated(app));

        MainActivity main = open(MainActivity.class);
        // Back on the main screen, while the app is not rated, shows the rating dialog instead of
        // leaving.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateUs).performClick();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rating from this dialog opens the store page for this package and sets the rated flag,
        // while the main screen stays open.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(UnitPrefs.isRated(app));
        assertFalse(main.isFinishing());
        // With the flag set, back now shows the exit dialog.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}

/*
 * Checks the permission screen shown during onboarding. Continue records in unit_prefs that the
 * step was shown, leaves the storage request unset, and opens unit setup. Allow asks for the
 * notification permission, and a denied answer shows a dialog that sends the user to settings.
 */
package com.pritevik.bptracking.diabetestracker.view.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.pritevik.bptracking.diabetestracker.view.UnitSettingStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ads.helpers.UnitPrefs;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private PermissionActivity start() {
        return Robolectric.buildActivity(PermissionActivity.class,
                new Intent(context, PermissionActivity.class)).setup().get();
    }

    @Test
    public void notificationRowOnApi33AndContinueRecordsTheStepAndOpensUnits() {
        PermissionActivity activity = start();
        // The notification row is shown and the write-storage row hidden on this platform level.
        assertEquals(View.VISIBLE, activity.binding.llPerNotify.getVisibility());
        assertEquals(View.GONE, activity.binding.llPerWrite.getVisibility());

        activity.binding.btnGo.performClick();
        // permission_shown in unit_prefs is the record other screens check to see that this step
        // has run.
        assertTrue(context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).getBoolean("permission_shown", false));
        // Continue alone does not count as asking for storage.
        assertFalse(UnitPrefs.isStorageRequested(context));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitSettingStart.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedNotificationShowsTheSettingsDialog() {
        PermissionActivity activity = start();
        activity.binding.btnAllow.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The notification request uses code 112, the same code the export screen's dialog uses.
        assertEquals(112, request.requestCode);

        // Robolectric only records the request, so the denied answer is handed back by calling the
        // result method directly with the recorded code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Allow stays enabled after a denial, so the user can try again after the dialog.
        assertTrue(activity.binding.btnAllow.isEnabled());
    }
}

/*
 * Finishes a save that onSaveClicked deferred until the ad dialog ends. Each outcome dismisses the
 * dialog and calls saveTracker; only onAccept also increments the save counter, so other outcomes
 * leave the count where the dialog will appear again.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_pressure;

import app.ads.helpers.UnitPrefs;

import dialog.AdDialogCallback;

class SaveAfterAdCallback extends AdDialogCallback {
    final AddTrackerBloodPressureActivity activity;

    SaveAfterAdCallback(AddTrackerBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        super.onDismiss();
        UnitPrefs.incrementSaveCount(activity);
        activity.saveTracker();
    }

    @Override
    public void onFailed() {
        super.onDismiss();
        activity.saveTracker();
    }

    @Override
    public void onClosed() {
        super.onDismiss();
        activity.saveTracker();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        activity.saveTracker();
    }
}

/*
 * Receives the outcome of the interstitial shown before some saves. Each outcome classifies the
 * activity's current value and saves the record, and only onConfirmed also increments the save
 * count.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen;

import app.ads.helpers.UnitPrefs;
import dialog.DialogCallback;

class SaveCallback extends DialogCallback {
    final AddTrackerBloodOxygenActivity owner;

    SaveCallback(AddTrackerBloodOxygenActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirmed() {
        // Each override calls the base onNoAd rather than its own super method.
        super.onNoAd();
        UnitPrefs.incrementSaveCount(owner);
        owner.classifyBloodOxygen(owner.bloodOxygenValue);
        owner.saveRecord();
    }

    @Override
    public void onCancelled() {
        super.onNoAd();
        owner.classifyBloodOxygen(owner.bloodOxygenValue);
        owner.saveRecord();
    }

    @Override
    public void onAdClosed() {
        super.onNoAd();
        owner.classifyBloodOxygen(owner.bloodOxygenValue);
        owner.saveRecord();
    }

    @Override
    public void onNoAd() {
        super.onNoAd();
        owner.classifyBloodOxygen(owner.bloodOxygenValue);
        owner.saveRecord();
    }
}

/*
 * Handles the interstitial shown before the report page: once the ad closes it starts loading the
 * next random interstitial and moves MainActivity's pager to page 1 if needed.
 */
package com.pritevik.bptracking.diabetestracker.view;

import callback.AdCallback;

import app.ads.helpers.InterstitialAdManager;

class ReportAdCallback extends AdCallback {
    final MainActivity mainActivity;

    ReportAdCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAdManager.Companion.loadRandomAd(mainActivity);
        if (mainActivity.binding.vpMain.getCurrentItem() != 1) {
            mainActivity.binding.vpMain.setCurrentItem(1);
        }
    }
}

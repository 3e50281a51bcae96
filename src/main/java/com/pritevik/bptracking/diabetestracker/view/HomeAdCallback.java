/*
 * Handles the interstitial shown before the home page: on close it preloads the next random
 * interstitial, moves MainActivity's pager to page 0 if needed, then asks the navigator to show
 * its native ad again.
 */
package com.pritevik.bptracking.diabetestracker.view;

import callback.AdCallback;

import app.ads.helpers.InterstitialAdManager;

class HomeAdCallback extends AdCallback {
   final MainActivity mainActivity;

    HomeAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAdManager.Companion.loadRandomAd(mainActivity);
        if (mainActivity.binding.vpMain.getCurrentItem() != 0) {
            mainActivity.binding.vpMain.setCurrentItem(0);
        }
        mainActivity.navigator.showNativeAd();
    }
}

/*
 * Handles the interstitial shown before the blog page: when the ad closes it starts loading the
 * next random interstitial, then moves MainActivity's pager to page 2 if it is not already there.
 */
package com.pritevik.bptracking.diabetestracker.view;

import callback.AdCallback;

import app.ads.helpers.InterstitialAdManager;

class BlogAdCallback extends AdCallback {
    final MainActivity mainActivity;

    BlogAdCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAdManager.Companion.loadRandomAd(mainActivity);
        if (mainActivity.binding.vpMain.getCurrentItem() != 2) {
            mainActivity.binding.vpMain.setCurrentItem(2);
        }
    }
}

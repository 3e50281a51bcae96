// Stand-in for the ad SDK's ad manager, which is not served here. Ads are switched on, but no ad ever fills, as with
// no network fill: each load ends in the caller's failed-to-load callback, and a show with nothing loaded ends in
// exactly one completion callback (onAdFailedToShow), so no screen is opened twice.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import banner.BannerConfig;
import callback.AdCallback;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The one ads-on switch; no purchase stands behind it. */
    public boolean isAdsEnabled() {
        return true;
    }

    public void loadNativeAd(Context context, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    /** Nothing is ever loaded, so there is nothing to draw into the view. */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
    }

    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback) {
        callback.onAdFailedToShow(new AdError());
    }

    public void showInterstitialAd(Activity activity, InterstitialAd ad, AdCallback callback) {
        showInterstitial(activity, ad, callback);
    }

    /** No banner fills: the banner and its placeholder are hidden. */
    public void loadBanner(Activity activity, ViewGroup banner, ViewGroup shimmer, BannerConfig.BannerConfigBuilder config) {
        if (banner != null) banner.setVisibility(View.GONE);
        if (shimmer != null) shimmer.setVisibility(View.GONE);
    }

    /** Loads the splash interstitial and shows it when it comes within timeoutMs; here the load fails. */
    public void loadSplashInterstitial(Activity activity, String adUnitId, int timeoutMs, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }

    /** On the splash's return to the foreground, shows a splash ad that loaded meanwhile; none ever does. */
    public void checkSplashOnResume(Activity activity, AdCallback callback, int delayMs) {
    }

    /** Drops the pending splash load when the splash stops. */
    public void releaseSplash() {
    }
}

/*
 * Shows the result of one blood oxygen reading passed in the intent extras: the value with a
 * percent unit, a status image chosen by type and language, and an optional success banner that
 * hides itself after two seconds. A native ad fills the ad frame, and a back interstitial is
 * preloaded when none is cached. The home button may route through that interstitial, but each of
 * its paths ends by setting the static isReturningHome flag on ResultTrackerBloodPressureActivity,
 * starting MainActivity and calling finishAffinity to close this task's activities. The language
 * field read in initViews drives both localized image pickers, so it has to be set before either
 * is called.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.ResultTrackerBloodPressureActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;

import callback.AdCallback;

import app.databinding.BloodOxygenResultBinding;

import prefs.PreferenceHelper;

import java.util.Calendar;
import java.util.Locale;

import base.BaseActivity;

import org.jetbrains.annotations.NotNull;

public class ResultTrackerBloodOxygenActivity extends BaseActivity<BloodOxygenResultBinding> {

    /**
     * Two-letter code of the default locale; only en, fr, pt, es and hi match the image pickers,
     * and any other code leaves the image views with whatever they already show.
     */
    String language;

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // Runs before the extras check, so the ad frame is filled or hidden even when no reading
        // was passed in.
        loadNativeAd();
        // InterstitialAdManager.backAd is a static field, so a preloaded ad is reused across
        // screens; loading only when it is null avoids replacing one already waiting for
        // showInterstitialAd.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null) {
            if (AdManager.getInstance().isAdsEnabled()) {
                InterstitialAdManager.Companion.loadBackAd(this);
            }
        }

        // Must come before setStatusImage and setLocalizedInform below, since both switch on this
        // value.
        language = Locale.getDefault().getLanguage();

        Bundle data = getIntent().getExtras();
        // Without extras the value, unit and status views keep their layout defaults.
        if (data == null) {
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so an absent type_bo shows the low status
        // image (case 0) and an absent value shows 0.
        int bloodOxygenType = data.getInt("type_bo");
        int bloodOxygenValue = data.getInt("value");
        boolean isSuccess = data.getBoolean("is_success", false);

        binding.tvUnitBs.setText("%");
        binding.tvBloodSugarValue.setText(String.valueOf(bloodOxygenValue));
        binding.tvBloodSugarValue.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(5)
        });
        setStatusImage(bloodOxygenType);

        if (isSuccess) {
            showInformImage();
            setLocalizedInform(
                    R.drawable.inform_success,
                    R.drawable.inform_success_fr,
                    R.drawable.inform_success_pt,
                    R.drawable.inform_success_es,
                    R.drawable.inform_success_hi
            );
            // The handler is created on the main thread here, so hideInformImage runs on the UI
            // thread 2000 ms later; the banner is visible only for that window.
            new Handler().postDelayed(this::hideInformImage, 2000);
        }
    }

    @Override
    protected void initListeners() {
        binding.btnHome.setOnClickListener(this::onContinueClick);
        // The agree image works as a second back button, not as the home action.
        binding.agreeImage.setOnClickListener(this::onBackClick);
    }

    @NotNull
    @Override
    protected  BloodOxygenResultBinding createViewBinding() {
        return BloodOxygenResultBinding.inflate(LayoutInflater.from(this));
    }

    private void showInformImage() {
        binding.imgInformSuccess.setVisibility(View.VISIBLE);
    }

    private void hideInformImage() {
        binding.imgInformSuccess.setVisibility(View.GONE);
    }

    /**
     * Every path ends at MainActivity with ResultTrackerBloodPressureActivity.isReturningHome set to true. The
     * interstitial is attempted only when it is enabled, the network is up, canShowInterstitial()
     * allows it and ads are enabled.
     */
    private void onContinueClick(View view) {
        if (AdConfig.isLoadInterBack) {
            if (NetworkUtil.isNetworkAvailable(this) && canShowInterstitial()) {
                if (AdManager.getInstance().isAdsEnabled()){
                    showInterstitialAd();
                } else {
                    ResultTrackerBloodPressureActivity.isReturningHome = true;
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                }
            } else {
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        } else {
            ResultTrackerBloodPressureActivity.isReturningHome = true;
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Delegates to the normal back handling, so unlike the home button it neither sets
     * isReturningHome nor starts MainActivity.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void loadNativeAd() {
        // All three must hold (network up, consent allows ad requests, native result ads enabled
        // in config); otherwise the frame is hidden and emptied.
        if (NetworkUtil.isNetworkAvailable(this) && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeResult) {
            // A cached native ad is inflated and populated at once; without one, showNativeAll is
            // handed the frame and layout to load into instead.
            NativeAd nativeAd = NativeAdManager.Companion.getAllAd();
            if (nativeAd != null) {
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(this)
                        .inflate(!AdManager.getInstance().isAdsEnabled() ? R.layout.native_ads_home : R.layout.native_ads_home_no_border_above_button, null);
                binding.frAds.removeAllViews();
                binding.frAds.addView(adView);
                AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
            } else {
                NativeAdManager.Companion.showNativeAll(this, binding.frAds, !AdManager.getInstance().isAdsEnabled() ? R.layout.native_ads_home : R.layout.native_ads_home_no_border_above_button);
            }
        } else {
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();
        }
    }

    /**
     * Picks one of five drawables by language for the success banner; an unmatched language leaves
     * the banner with its layout image.
     */
    private void setLocalizedInform(int enId, int frId, int ptId, int esId, int hiId) {
        switch (language) {
            case "en":
                binding.imgInformSuccess.setImageResource(enId);
                break;
            case "fr":
                binding.imgInformSuccess.setImageResource(frId);
                break;
            case "pt":
                binding.imgInformSuccess.setImageResource(ptId);
                break;
            case "es":
                binding.imgInformSuccess.setImageResource(esId);
                break;
            case "hi":
                binding.imgInformSuccess.setImageResource(hiId);
                break;
        }
    }

    /**
     * Maps type 0 to low, 1 to normal, 2 to good and 3 to emergency; any other value leaves the
     * status image unchanged. For example type_bo 2 with language fr shows ic_status_good_bo_fr.
     */
    private void setStatusImage(int status) {
        switch (status) {
            case 0:
                setLocalizedImage(
                        binding.imgStatusResultBs,
                        R.drawable.ic_status_low_bo_en,
                        R.drawable.ic_status_low_bo_fr,
                        R.drawable.ic_status_low_pt,
                        R.drawable.ic_status_low_bo_es,
                        R.drawable.ic_status_low_bo_hi
                );
                break;
            case 1:
                setLocalizedImage(
                        binding.imgStatusResultBs,
                        R.drawable.ic_status_normal_bo_en,
                        R.drawable.ic_status_normal_fr,
                        R.drawable.ic_status_normal_pt,
                        R.drawable.ic_status_normal_es,
                        R.drawable.ic_status_normal_bo_hi
                );
                break;
            case 2:
                setLocalizedImage(
                        binding.imgStatusResultBs,
                        R.drawable.ic_status_good_bo_en,
                        R.drawable.ic_status_good_bo_fr,
                        R.drawable.ic_status_good_bo_pt,
                        R.drawable.ic_status_good_bo_es,
                        R.drawable.ic_status_good_bo_hi
                );
                break;
            case 3:
                setLocalizedImage(
                        binding.imgStatusResultBs,
                        R.drawable.ic_status_emergency_bo_en,
                        R.drawable.ic_status_emergency_bo_fr,
                        R.drawable.ic_status_emergency_bo_pt,
                        R.drawable.ic_status_emergency_bo_es,
                        R.drawable.ic_status_emergency_bo_hi
                );
                break;
        }
    }

    /**
     * Shared language switch for any image view; the five ids must be passed in en, fr, pt, es, hi
     * order, matching the case order.
     */
    private void setLocalizedImage(ImageView imageView, int enId, int frId, int ptId, int esId, int hiId) {
        switch (language) {
            case "en":
                imageView.setImageResource(enId);
                break;
            case "fr":
                imageView.setImageResource(frId);
                break;
            case "pt":
                imageView.setImageResource(ptId);
                break;
            case "es":
                imageView.setImageResource(esId);
                break;
            case "hi":
                imageView.setImageResource(hiId);
                break;
        }
    }

    /**
     * Each callback ends the same way as onContinueClick's other paths, so the user reaches
     * MainActivity whether the ad fails to load, fails to show, is closed or signals the next
     * action.
     */
    private void showInterstitialAd() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdFailedToShow(@NonNull AdError adError) {
                super.onAdFailedToShow(adError);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodOxygenActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                // Starts loading a fresh back interstitial so the next screen that shows one has
                // an ad cached.
                InterstitialAdManager.Companion.loadBackAd(ResultTrackerBloodOxygenActivity.this);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodOxygenActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodOxygenActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Stores the close time in milliseconds under the TURN_ON_OFF_RESUME_15S
                // preference key before leaving.
                PreferenceHelper.putLong(
                        ResultTrackerBloodOxygenActivity.this,
                        "TURN_ON_OFF_RESUME_15S",
                        Calendar.getInstance().getTimeInMillis()
                );
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodOxygenActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }
}

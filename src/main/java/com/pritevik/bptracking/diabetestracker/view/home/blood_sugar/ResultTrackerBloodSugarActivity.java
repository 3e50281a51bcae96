/*
 * Shows the result of one blood sugar reading passed in through intent extras: the value in the
 * user's preferred unit, a status image chosen by type and device language, and an optional
 * success banner that hides itself after two seconds. initViews reads the language before any
 * localized image is picked, then fills the views from the extras. A native ad goes into frAds
 * when network, consent and config allow. The home button either shows the back interstitial or
 * opens MainActivity directly, and each of those paths sets
 * ResultTrackerBloodPressureActivity.isReturningHome and calls finishAffinity.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_sugar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import app.ads.helpers.UnitPrefs;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import app.databinding.BloodSugarResultBinding;

import base.BaseActivity;
import prefs.PreferenceHelper;
import callback.AdCallback;

public class ResultTrackerBloodSugarActivity extends BaseActivity<BloodSugarResultBinding> {
    /**
     * Two-letter language code from Locale.getDefault(), null until initViews assigns it; a switch
     * on a null String throws NullPointerException, so no image helper may run earlier.
     */
    String language;

    // Picks the drawable that matches the device language; other languages keep the current image
    private void setLocalizedImage(ImageView imageView, int enRes, int frRes, int ptRes, int esRes, int hiRes) {
        // Codes are matched exactly, so a code such as "de" hits no case and the call does
        // nothing.
        switch (language) {
            case "fr":
                imageView.setImageResource(frRes);
                break;
            case "pt":
                imageView.setImageResource(ptRes);
                break;
            case "es":
                imageView.setImageResource(esRes);
                break;
            case "hi":
                imageView.setImageResource(hiRes);
                break;
            case "en":
                imageView.setImageResource(enRes);
                break;
        }
    }

    /**
     * Uses the same language mapping as setLocalizedImage but always targets imgInformSuccess; a
     * language with no case leaves the drawable the layout gave it.
     */
    private void setLocalizedInformImage(int enRes, int frRes, int ptRes, int esRes, int hiRes) {
        switch (language) {
            case "fr":
                binding.imgInformSuccess.setImageResource(frRes);
                break;
            case "pt":
                binding.imgInformSuccess.setImageResource(ptRes);
                break;
            case "es":
                binding.imgInformSuccess.setImageResource(esRes);
                break;
            case "hi":
                binding.imgInformSuccess.setImageResource(hiRes);
                break;
            case "en":
                binding.imgInformSuccess.setImageResource(enRes);
                break;
        }
    }
    /**
     * Posted from initViews two seconds after the banner appears; GONE also frees the space the
     * banner took.
     */
    private void hideSuccessIcon(){
        binding.imgInformSuccess.setVisibility(View.GONE);
    }
    /**
     * Type 0 to 3 selects the low, normal, pre-diabetes or diabetes image. Any other value leaves
     * imgStatusResultBs unchanged. This reads language, so language must be assigned first.
     */
    private void applyTypeStyle(int type) {
        switch (type) {
            case 0:
                setLocalizedImage(binding.imgStatusResultBs,
                        R.drawable.ic_status_low_bs,
                        R.drawable.ic_status_low_fr,
                        R.drawable.ic_status_low_pt,
                        R.drawable.ic_status_low_es,
                        R.drawable.ic_status_low_hi);
                break;
            case 1:
                setLocalizedImage(binding.imgStatusResultBs,
                        R.drawable.ic_status_normal_bs,
                        R.drawable.ic_status_normal_fr,
                        R.drawable.ic_status_normal_pt,
                        R.drawable.ic_status_normal_es,
                        R.drawable.ic_status_normal_hi);
                break;
            case 2:
                setLocalizedImage(binding.imgStatusResultBs,
                        R.drawable.ic_status_pre_diabetes_bs,
                        R.drawable.ic_status_pre_diabetes_fr,
                        R.drawable.ic_status_pre_diabetes_pt,
                        R.drawable.ic_status_pre_diabetes_es,
                        R.drawable.ic_status_pre_diabetes_hi
                );
                break;
            case 3:
                setLocalizedImage(binding.imgStatusResultBs,
                        R.drawable.ic_status_diabetes_bs,
                        R.drawable.ic_status_diabetes_fr,
                        R.drawable.ic_status_diabetes_pt,
                        R.drawable.ic_status_diabetes_es,
                        R.drawable.ic_status_diabetes_hi
                );
                break;
        }
    }

    private void loadNativeAd() {
        // All three checks must pass; otherwise the container is hidden and emptied so it leaves
        // no blank space.
        if (NetworkUtil.isNetworkAvailable(this) && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeResult) {
            // A non-null result is an ad that is already loaded, so it can be shown at once
            // without a new request.
            NativeAd nativeAd = NativeAdManager.Companion.getAllAd();
            // Reuse an already loaded native ad, otherwise let the helper load and show one
            if (nativeAd != null) {
                // isAdsEnabled() only chooses which of the two layouts the ad is inflated into.
                if (!AdManager.getInstance().isAdsEnabled()) {
                    // Inflated with no parent and then added by hand; removeAllViews first makes
                    // sure frAds holds only this one ad view.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_ads_home, null);
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
                } else {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_ads_home_no_border_above_button, null);
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
                }
            } else {
                if (!AdManager.getInstance().isAdsEnabled()) {
                    // With no loaded ad, the helper gets the container and layout id and does the
                    // loading and inflating itself.
                    NativeAdManager.Companion.showNativeAll(this, binding.frAds, R.layout.native_ads_home);
                } else {
                    NativeAdManager.Companion.showNativeAll(this, binding.frAds, R.layout.native_ads_home_no_border_above_button);
                }
            }
        } else {
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();
        }
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onContinueClick(View view) {
        // canShowInterstitial comes from BaseActivity; if any of the four checks fails, the user
        // goes home with no ad.
        if (AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial() && AdManager.getInstance().isAdsEnabled()) {
            showInterstitialThenHome();
        } else {
            // This static flag on the blood pressure result screen is set before MainActivity
            // starts, on this path and on every ad callback path.
            ResultTrackerBloodPressureActivity.isReturningHome = true;
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finishAffinity closes every activity in this task, so pressing back in MainActivity
            // can't lead back to this result.
            finishAffinity();
        }
    }
    /**
     * Each of the four callbacks ends in the same navigation home, so the user leaves whether the
     * ad closes, fails to load or fails to show.
     */
    private void showInterstitialThenHome() {
        AdManager.getInstance().showInterstitialAd(this, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Remember when the interstitial was shown so the resume ad is held back
                PreferenceHelper.putLong(ResultTrackerBloodSugarActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodSugarActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodSugarActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);

                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodSugarActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                // The cached back ad has just been used, so a new one is requested before leaving.
                InterstitialAdManager.Companion.loadBackAd(ResultTrackerBloodSugarActivity.this);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                Intent intent = new Intent(ResultTrackerBloodSugarActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    @Override
    protected void initViews() {
        // Runs before the extras are read, so the ad request starts even when no extras arrived.
        loadNativeAd();

        // Preloads the back interstitial under the same isAdsEnabled() condition that gates showing
        // it. Nothing is loaded if one is already cached.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null) {
            if (AdManager.getInstance().isAdsEnabled()) {
                InterstitialAdManager.Companion.loadBackAd(this);
            }
        }
        // This must run before applyTypeStyle and setLocalizedInformImage, because both switch on
        // language.
        language = Locale.getDefault().getLanguage();
        Bundle extras = getIntent().getExtras();
        // With no extras every view keeps its layout default and no banner is shown.
        if (extras != null) {
            // A missing key gives 0 for the int and 0.0 for the floats, which means the low image
            // and a value of 0.
            int type = extras.getInt("type_blood_sugar");
            float mmolValue = extras.getFloat("mmol_value");
            float mgValue = extras.getFloat("mg_value");
            // Objects.equals does not throw on a null unit; any value other than "mmol/L" shows
            // mg/dL.
            if (Objects.equals(UnitPrefs.getUnit(this), "mmol/L")) {
                binding.tvUnitBs.setText("mmol/L");
                // Rounds to two decimals: 5.5555 becomes 555.55, Math.round gives 556, and
                // dividing by 100.0 gives 5.56.
                binding.tvBloodSugarValue.setText(String.valueOf(Math.round(mmolValue * 100.0F) / 100.0));
                InputFilter[] filters = new InputFilter[1];
                // The filter is set after the text, so it only limits later changes, here to five
                // characters such as "12.34".
                filters[0] = new InputFilter.LengthFilter(5);
                binding.tvBloodSugarValue.setFilters(filters);
            } else {
                binding.tvUnitBs.setText("mg/dL");
                // The mg value is not rounded, so for example 99 shows as "99.0".
                binding.tvBloodSugarValue.setText(String.valueOf(mgValue));
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(6);
                binding.tvBloodSugarValue.setFilters(filters);
            }
            applyTypeStyle(type);
            // An absent key counts as false, so no banner.
            boolean isSuccess = extras.getBoolean("is_success", false);
            if (isSuccess) {
                binding.imgInformSuccess.setVisibility(View.VISIBLE);
                setLocalizedInformImage(
                        R.drawable.inform_success,
                        R.drawable.inform_success_fr,
                        R.drawable.inform_success_pt,
                        R.drawable.inform_success_es,
                        R.drawable.inform_success_hi
                );
                // The no-argument Handler uses this thread's looper, here the main thread, so
                // hideSuccessIcon runs on the UI thread after 2000 ms.
                new Handler().postDelayed(this::hideSuccessIcon, 2000);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        binding.btnHome.setOnClickListener(this::onContinueClick);
        binding.btnBack.setOnClickListener(this::onBackClick);

    }

    @Override
    protected BloodSugarResultBinding createViewBinding() {
        return BloodSugarResultBinding.inflate(LayoutInflater.from(this));
    }
}

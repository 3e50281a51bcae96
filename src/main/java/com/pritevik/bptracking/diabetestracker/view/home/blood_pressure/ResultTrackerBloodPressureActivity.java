/*
 * Shows the outcome of a blood pressure entry: the systolic, diastolic and pulse values and a
 * category index arrive as intent extras, the index picks a status image and band colour, and the
 * device language picks the image variant. On start it also shows a native ad and may preload the
 * back interstitial held in InterstitialAdManager.backAd. The home button either goes straight to
 * MainActivity or first shows that interstitial, and every path sets the static isReturningHome
 * flag and then closes the task with finishAffinity. An is_success extra shows a localized
 * confirmation image for two seconds.
 */
package com.pritevik.bptracking.diabetestracker.view.home.blood_pressure;

import callback.AdCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;

import app.databinding.BloodPressureResultBinding;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import prefs.PreferenceHelper;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Calendar;
import java.util.Locale;

public class ResultTrackerBloodPressureActivity extends BaseActivity<BloodPressureResultBinding>{

    /**
     * Device language code read in initViews; both image pickers switch on it, so it must be set
     * before applyTypeStyle and setLocalizedInformImage run.
     */
    String language;
    @Override
    protected void initData() {
    }

    /**
     * Static, so it outlives this instance; this class only ever sets it to true, just before each
     * launch of MainActivity, and never resets it.
     */
    public static boolean isReturningHome = false;
    @Override
    protected void initViews() {
        loadNativeAd();

        // Preload interstitial cho màn back
        if (AdConfig.isLoadInterBack ) {
            // Skips the request when an ad is already held in the static backAd field, so
            // returning to this screen reuses that ad instead of loading another.
            if (InterstitialAdManager.backAd == null && AdManager.getInstance().isAdsEnabled()){
                InterstitialAdManager.Companion.loadBackAd(this);
            }
        }

        language = Locale.getDefault().getLanguage();

        // Without extras the screen keeps its layout defaults and no success image is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so an absent type falls into the normal style
            // and absent readings display as 0.
            int typeTrackerBP = bundle.getInt("type_blood_pressure");
            int sys = bundle.getInt("systolic");
            int dia = bundle.getInt("diastolic");
            int pulse = bundle.getInt("pulse");
            binding.tvSysValue.setText(String.valueOf(sys));
            binding.tvDiaValue.setText(String.valueOf(dia));
            binding.tvPulseValue.setText(String.valueOf(pulse));
            applyTypeStyle(typeTrackerBP);

            boolean isSuccess = bundle.getBoolean("is_success", false);
            if (isSuccess) {
                binding.imgInformSuccess.setVisibility(View.VISIBLE);
                setLocalizedInformImage(R.drawable.inform_success, R.drawable.inform_success_fr,
                        R.drawable.inform_success_pt, R.drawable.inform_success_es,
                        R.drawable.inform_success_hi);

                // The no-argument Handler binds to the calling thread's looper, here the UI
                // thread, so the hide runs there after 2000 ms.
                new Handler().postDelayed(() -> hideSuccessIcon(), 2000);
            }
        }
    }

    private void hideSuccessIcon() {
        binding.imgInformSuccess.setVisibility(View.GONE);
    }

    @Override
    protected BloodPressureResultBinding createViewBinding() {
        return BloodPressureResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initListeners() {
        binding.btnHome.setOnClickListener(v -> onContinueClick(v));
        binding.btnBack.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Maps the category index to a status image and a background colour for llTypePressure; values
     * outside 0 to 4 match no case and leave both as the layout defines them.
     */
    private void applyTypeStyle(int typeTrackerBP) {
        switch(typeTrackerBP) {
            case 0:
                // The normal category passes one image for en, fr, pt and es; only Hindi gets its
                // own drawable.
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_type_normal_bp,
                        R.drawable.ic_type_normal_bp, R.drawable.ic_type_normal_bp,
                        R.drawable.ic_type_normal_bp, R.drawable.ic_status_normal_hi);
                // getDefaultColor takes the single colour the state list uses for no particular
                // state, since setBackgroundColor needs one int.
                binding.llTypePressure.setBackgroundColor(AppCompatResources.getColorStateList(this, R.color.color_type_pressure_normal).getDefaultColor());
                break;

            case 1:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_type_elevate_bp,
                        R.drawable.ic_type_elevate_fr, R.drawable.ic_type_elevate_pt,
                        R.drawable.ic_type_elevate_es, R.drawable.ic_type_elevate_hi);
                binding.llTypePressure.setBackgroundColor(AppCompatResources.getColorStateList(this, R.color.color_type_pressure_elevate).getDefaultColor());
                break;

            case 2:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_type_high_pressure_stage_1,
                        R.drawable.ic_type_high_pressure_stage_1_fr, R.drawable.ic_type_high_pressure_stage_1_pt,
                        R.drawable.ic_type_high_pressure_stage_1_es, R.drawable.ic_type_high_pressure_stage_1_hi);
                binding.llTypePressure.setBackgroundColor(AppCompatResources.getColorStateList(this, R.color.color_type_high_pressure_stage_1).getDefaultColor());
                break;

            case 3:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_type_high_pressure_state_2,
                        R.drawable.ic_type_high_pressure_stage_2_fr, R.drawable.ic_type_high_pressure_stage_2_pt,
                        R.drawable.ic_type_high_pressure_stage_2_es, R.drawable.ic_type_high_pressure_stage_2_hi);
                binding.llTypePressure.setBackgroundColor(AppCompatResources.getColorStateList(this, R.color.color_type_high_pressure_stage_2).getDefaultColor());
                break;

            case 4:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_type_hypertensive_crisis_bp,
                        R.drawable.ic_type_hypertensive_crisis_fr, R.drawable.ic_type_hypertensive_crisis_pt,
                        R.drawable.ic_type_hypertensive_crisis_es, R.drawable.ic_type_hypertensive_crisis_hi);
                binding.llTypePressure.setBackgroundColor(AppCompatResources.getColorStateList(this, R.color.color_type_hypertensive_crisis).getDefaultColor());
                break;
        }

    }

    /**
     * Picks one of five drawables by language code; any other language sets no image, so the view
     * keeps whatever the layout declared.
     */
    private void setLocalizedImage(ImageView target, int defaultRes, int frRes, int ptRes, int esRes, int hiRes) {
        switch (language) {
            case "en":
                target.setImageResource(defaultRes);
                break;
            case "fr":
                target.setImageResource(frRes);
                break;
            case "pt":
                target.setImageResource(ptRes);
                break;
            case "es":
                target.setImageResource(esRes);
                break;
            case "hi":
                target.setImageResource(hiRes);
                break;
        }
    }

    /**
     * Same language mapping as setLocalizedImage but fixed to imgInformSuccess; for a language
     * outside the five, the view is still made visible and shows its layout image.
     */
    private void setLocalizedInformImage(int defaultRes, int frRes, int ptRes, int esRes, int hiRes) {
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
                binding.imgInformSuccess.setImageResource(defaultRes);
                break;
        }
    }

    private void onContinueClick(View view) {
        // All four checks must pass, canShowInterstitial coming from the base class; if any fails
        // the user goes home at once without an ad.
        boolean canShow = AdConfig.isLoadInterBack
                && NetworkUtil.isNetworkAvailable(ResultTrackerBloodPressureActivity.this)
                && canShowInterstitial() && AdManager.getInstance().isAdsEnabled();
        if (canShow) {
            showInterstitialThenHome();
        } else {
            isReturningHome = true;
            startActivity(new Intent(ResultTrackerBloodPressureActivity.this, MainActivity.class));
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so back from MainActivity does not return here.
            finishAffinity();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
    /**
     * Load và hiển thị Native; reuse nếu đã có.
     */
    private void loadNativeAd() {
        // Network, the AdsConsent check and the remote flag must all pass, or the container is hidden and
        // emptied.
        boolean canShow = NetworkUtil.isNetworkAvailable(this)
                && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeResult;

        if (canShow) {
            NativeAd nativeAd = NativeAdManager.Companion.getAllAd();
            // native_ads_home when AdManager.getInstance().isAdsEnabled() is false, the no-border variant when it is true.
            int layout = !AdManager.getInstance().isAdsEnabled() ?
                    R.layout.native_ads_home :
                    R.layout.native_ads_home_no_border_above_button;
            if (nativeAd != null) {
                // Reuses the cached ad; the layout's root must be a NativeAdView or this cast
                // throws ClassCastException.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this)
                        .inflate(layout, null);
                // Existing children are cleared so a second call does not stack two ad views in
                // frAds.
                binding.frAds.removeAllViews();
                binding.frAds.addView(adView);
                AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
            } else {

                // No cached ad, so NativeAdManager is left to fetch and show one into frAds with
                // the same layout choice.
                NativeAdManager.Companion.showNativeAll(this, binding.frAds, layout);
            }
        } else {
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();
        }
    }
    /**
     * Each of the four callbacks ends in the same navigation to MainActivity, so the user reaches
     * home whether the ad closes, is skipped or fails to load or show.
     */
    private void showInterstitialThenHome() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Stores the close time as epoch milliseconds under TURN_ON_OFF_RESUME_15S; of the
                // four callbacks only this one writes it.
                PreferenceHelper.putLong(ResultTrackerBloodPressureActivity.this,
                        "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());

                isReturningHome = true;
                startActivity(new Intent(ResultTrackerBloodPressureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onNextAction() {
                super.onNextAction();
                // Only this path requests a fresh back ad before leaving the screen.
                InterstitialAdManager.Companion.loadBackAd(ResultTrackerBloodPressureActivity.this); // preload lại
                isReturningHome = true;
                startActivity(new Intent(ResultTrackerBloodPressureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isReturningHome = true;
                startActivity(new Intent(ResultTrackerBloodPressureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                isReturningHome = true;
                startActivity(new Intent(ResultTrackerBloodPressureActivity.this, MainActivity.class));
                finishAffinity();
            }
        });
    }
}

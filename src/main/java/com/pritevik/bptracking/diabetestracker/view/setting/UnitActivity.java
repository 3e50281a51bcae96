/*
 * Glucose unit setting: shows the stored unit as one of two radio images and saves "mmol/L" or
 * "mg/dL" when a row is tapped. Each tap updates both images and the stored value at once, so the
 * screen and the preference stay in step. A native ad is loaded into frAds when the network, ad
 * consent and a config flag allow it, and the frame is hidden otherwise.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import android.view.LayoutInflater;
import android.view.View;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;
import app.databinding.ActivityUnitBinding;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import java.util.Objects;

import base.BaseActivity;

public class UnitActivity extends BaseActivity<ActivityUnitBinding> {

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews() {
        loadNativeAd();
        // Objects.equals also accepts null, so a missing or unknown stored value falls to the else
        // branch and shows mg/dL as selected.
        if (Objects.equals(UnitPrefs.getUnit(this), "mmol/L")) {
            binding.imgActiveMl.setImageResource(R.drawable.ic_radio_selected);
            binding.imgActiveMg.setImageResource(R.drawable.ic_radio_non_select);
        } else {
            binding.imgActiveMl.setImageResource(R.drawable.ic_radio_non_select);
            binding.imgActiveMg.setImageResource(R.drawable.ic_radio_selected);
        }

    }

    @Override
    protected void initListeners() {
        binding.icBack.setOnClickListener(this::onBackClicked);
        // The whole rows, not just the radio images, react to taps.
        binding.ml.setOnClickListener(this::onMmolSelected);
        binding.mg.setOnClickListener(this::onMgDlSelected);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onMmolSelected(View view) {
        binding.imgActiveMl.setImageResource(R.drawable.ic_radio_selected);
        binding.imgActiveMg.setImageResource(R.drawable.ic_radio_non_select);
        // These literals must match the one compared in initViews, or the wrong radio is shown on
        // the next visit.
        UnitPrefs.saveUnit(this, "mmol/L");
    }

    private void onMgDlSelected(View view) {
        binding.imgActiveMg.setImageResource(R.drawable.ic_radio_selected);
        binding.imgActiveMl.setImageResource(R.drawable.ic_radio_non_select);
        // The value is saved as soon as the row is tapped; there is no separate confirm step.
        UnitPrefs.saveUnit(this, "mg/dL");
    }

    @Override
    protected ActivityUnitBinding createViewBinding() {
        return ActivityUnitBinding.inflate(LayoutInflater.from(this));
    }

    private void loadNativeAd() {
        // All three checks must pass (network available, consent allows requests, and the
        // unit-screen flag set); otherwise the ad frame is hidden below.
        if (NetworkUtil.isNetworkAvailable(this) && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeUnitSetting) {
            // Default layout, switched to native_ads_home when AdManager.getInstance().isAdsEnabled() is false.
            int layoutRes = R.layout.native_ads_home_no_border_above_button;
            if (NativeAdManager.Companion.getAllAd() != null) {
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutRes = R.layout.native_ads_home;
                }


                // A null parent means the inflated ad view gets no layout params from frAds until
                // it is added there.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(UnitActivity.this).inflate(layoutRes, null);
                binding.frAds.removeAllViews();
                binding.frAds.addView(adView);
                AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
            } else {
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutRes = R.layout.native_ads_home;
                }

                // With no cached ad, loading and display into frAds are left to the helper.
                NativeAdManager.Companion.showNativeAll(UnitActivity.this, binding.frAds, layoutRes);
            }
        } else {
            // The frame is hidden and emptied so no old ad view remains.
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();

        }
    }
}

/*
 * Lets the user pick mmol/L or mg/dL as the blood sugar unit during first-run setup, then moves on
 * to the home tutorial. Two native ads share one frame, frAds. The unit ad from loadNativeAd fills
 * it when the screen opens. The select ad, preloaded into the nativeAd field by
 * loadSelectNativeAd(false), replaces the unit ad on the first unit tap through
 * showCachedNativeAd. Each unit tap saves the choice through UnitPrefs at once. Next does nothing
 * until selectedUnit holds a unit.
 */
package com.pritevik.bptracking.diabetestracker.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.UnitPrefs;

import callback.AdCallback;

import app.databinding.UnitSettingStartBinding;
import base.BaseActivity;

public class UnitSettingStart extends BaseActivity<UnitSettingStartBinding> {
    /**
     * Empty means no unit tapped yet, which makes proceedToHome ignore the Next button.
     */
    String selectedUnit = "";
    /**
     * Select ad waiting to be shown; set by loadSelectNativeAd's callback and cleared to null on
     * failure, close, exception or when ads are off.
     */
    NativeAd nativeAd = null;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Neither button starts highlighted, because a unit must be chosen by a tap.
        binding.btnMmolL.setBackgroundResource(R.drawable.bg_unit_non_select);
        binding.btnMgDl.setBackgroundResource(R.drawable.bg_unit_non_select);
        loadNativeAd();
        // Passing false only caches the select ad, so the unit ad stays in frAds until a unit is
        // tapped.
        loadSelectNativeAd(false);
    }

    @Override
    protected void initListeners() {
        binding.btnMmolL.setOnClickListener(this::selectMmolUnit);
        binding.btnMgDl.setOnClickListener(this::selectMgUnit);
        binding.btnNext.setOnClickListener(this::proceedToHome);
    }

    @Override
    protected UnitSettingStartBinding createViewBinding() {
        return UnitSettingStartBinding.inflate(LayoutInflater.from(this));
    }

    private void selectMmolUnit(View view) {
        if (AdConfig.isLoadNativeUnitSelect) {
            if (nativeAd != null) {
                // A cached ad is shown again on every tap, each time in a newly inflated view.
                showCachedNativeAd();
            } else {
                // Passing true shows the ad as soon as it arrives; a tap while a load is still
                // pending starts another request.
                loadSelectNativeAd(true);
            }
        }

        binding.btnMmolL.setBackgroundResource(R.drawable.bg_unit_selected);
        binding.btnMgDl.setBackgroundResource(R.drawable.bg_unit_non_select);
        // Saved on each tap, so the last tap wins even if the user never presses Next.
        UnitPrefs.saveUnit(this,"mmol/L");
        selectedUnit = "mmol/L";
    }

    private void selectMgUnit(View view) {
        if (AdConfig.isLoadNativeUnitSelect) {
            if (nativeAd != null) {
                showCachedNativeAd();
            } else {
                loadSelectNativeAd(true);
            }
        }

        binding.btnMmolL.setBackgroundResource(R.drawable.bg_unit_non_select);
        binding.btnMgDl.setBackgroundResource(R.drawable.bg_unit_selected);
        UnitPrefs.saveUnit(this,"mg/dL");
        selectedUnit = "mg/dL";
    }

    private void proceedToHome(View view) {
        if (!selectedUnit.isEmpty()) {
            // The selection is marked done only after the unit was saved, and finish removes this
            // screen from the back stack.
            startActivity(new Intent(this,HomeTutorialActivity.class));
            UnitPrefs.markUnitSelectionDone(this);
            finish();
        }
    }



    /**
     * Every branch that shows no ad clears and hides frAds, so a failed or disabled unit ad leaves
     * no empty space.
     */
    private void loadNativeAd() {
        if (AdsConsent.getInstance(UnitSettingStart.this).canRequestAds()
                && NetworkUtil.isNetworkAvailable(UnitSettingStart.this)) {
           if (AdConfig.isLoadNativeUnit) {
               try {
                   AdManager.getInstance().loadNativeAd(UnitSettingStart.this, getString(R.string.native_unit), new AdCallback() {

                       @Override
                       public void onAdFailedToLoad() {
                           super.onAdFailedToLoad();
                           binding.frAds.removeAllViews();
                           binding.frAds.setVisibility(View.GONE);
                       }

                       @Override
                       public void onNativeAdLoaded(NativeAd nativeAd) {
                           super.onNativeAdLoaded(nativeAd);
                           // isAdsEnabled picks between two layouts for the same ad; the select ad
                           // in showCachedNativeAd uses the same rule.
                           int layout = AdManager.getInstance().isAdsEnabled() ?
                                   R.layout.layout_native_above_button :
                                   R.layout.layout_native;
                           NativeAdView adView = (NativeAdView) LayoutInflater.from(UnitSettingStart.this)
                                   .inflate(layout, null);
                           binding.frAds.removeAllViews();
                           binding.frAds.addView(adView);
                           AdManager.getInstance().populateNativeAdView(nativeAd, adView);
                       }
                   });

               } catch (Exception e) {
                   binding.frAds.removeAllViews();
                   binding.frAds.setVisibility(View.GONE);
               }
           } else {
               binding.frAds.removeAllViews();
               binding.frAds.setVisibility(View.GONE);
           }


        } else {
            binding.frAds.removeAllViews();
            binding.frAds.setVisibility(View.GONE);
        }
    }

    /**
     * The consent, network and flag checks mirror loadNativeAd, but this method writes only the
     * nativeAd field and never touches frAds itself.
     */
    private void loadSelectNativeAd(boolean showAd) {
        if (AdsConsent.getInstance(UnitSettingStart.this).canRequestAds()
                && NetworkUtil.isNetworkAvailable(UnitSettingStart.this)) {
            if (AdConfig.isLoadNativeUnitSelect) {
                try {
                    AdManager.getInstance().loadNativeAd(UnitSettingStart.this, getString(R.string.native_unit_select), new AdCallback() {

                        @Override
                        public void onAdFailedToLoad() {
                            super.onAdFailedToLoad();
                            nativeAd = null;
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            nativeAd = null;
                        }

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            // The callback parameter shadows the field, hence the qualified this.
                            UnitSettingStart.this.nativeAd = nativeAd;

                            // Only tap-triggered loads show the ad at once. The preload from
                            // initViews only caches it.
                            if (showAd) {
                                showCachedNativeAd();
                            }
                        }
                    });

                } catch (Exception e) {
                    nativeAd = null;
                }
            } else {
                nativeAd = null;
            }
        } else {
            nativeAd = null;
        }
    }

    private void showCachedNativeAd() {
        if (AdConfig.isLoadNativeUnitSelect) {
            if (AdsConsent.getInstance(UnitSettingStart.this).canRequestAds()
                    && NetworkUtil.isNetworkAvailable(UnitSettingStart.this)) {
                // With consent and network present but nothing cached, frAds is left as it is,
                // still showing the unit ad if there is one.
                if (nativeAd != null) {
                    int layout = AdManager.getInstance().isAdsEnabled() ?
                            R.layout.layout_native_above_button :
                            R.layout.layout_native;
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(UnitSettingStart.this)
                            .inflate(layout, null);
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    // The unit ad may have failed and hidden the frame before.
                    binding.frAds.setVisibility(View.VISIBLE);
                    AdManager.getInstance().populateNativeAdView(nativeAd, adView);
                }
            } else {
                binding.frAds.removeAllViews();
                binding.frAds.setVisibility(View.GONE);
            }
        } else {
            binding.frAds.removeAllViews();
            binding.frAds.setVisibility(View.GONE);
        }
    }

}

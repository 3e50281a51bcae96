/*
 * Shows the result of a temperature reading: the value and status code arrive as intent extras,
 * the status picks a localized icon, and a localized success banner can flash for two seconds. A
 * native ad fills frAds, and a back interstitial is preloaded into the shared
 * InterstitialAdManager.backAd. The Home button goes to MainActivity, either directly or after
 * that interstitial. Every route home sets the static
 * ResultTrackerBloodPressureActivity.isReturningHome flag first and then clears the task with
 * finishAffinity.
 */
package com.pritevik.bptracking.diabetestracker.view.home.temperature;

import android.content.Intent;
import android.os.BaseBundle;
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.ActivityResultTrackerTemperatureBinding;

import prefs.PreferenceHelper;
import callback.AdCallback;
import base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

public class ResultTrackerTemperatureActivity extends BaseActivity<ActivityResultTrackerTemperatureBinding> {
    /**
     * Device language code such as "fr" or "en". It is set in initViews before applyStatusIcon and
     * the header image read it, so the order of those lines matters.
     */
    String language;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Runs whether or not extras are present, so the ad area is set up even when there is no
        // reading to show.
        loadNativeAd();

        // Preloads only when no back interstitial is held, so an already loaded one is kept. The
        // same AdManager.getInstance().isAdsEnabled() check gates showing it in onNextClicked.
        if (AdConfig.isLoadInterBack && InterstitialAdManager.backAd == null){
            if (AdManager.getInstance().isAdsEnabled()) {
                InterstitialAdManager.Companion.loadBackAd(this);
            }
        }

        language = Locale.getDefault().getLanguage();
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, so a missing status shows the low icon. Values
            // other than 0, 1 and 2 leave the icon as the layout set it.
            int type = extras.getInt("type_bo");
            // A missing value reads as 0.0. String.valueOf prints a double such as 37 as "37.0".
            double temperatureValue = extras.getDouble("value");
            binding.tvUnitBs.setText("\u00b0C");
            binding.tvBloodSugarValue.setText(String.valueOf(temperatureValue));
            // The filter is added after the text is set, so it caps only later changes at five
            // characters, not the text just shown.
            binding.tvBloodSugarValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
            applyStatusIcon(type);

            // Defaults to false, so the banner appears only when the caller asks for it.
            boolean isSuccess = extras.getBoolean("is_success", false);
            if (isSuccess) {
                binding.imgInformSuccess.setVisibility(View.VISIBLE);
                setLocalizedHeaderImage(R.drawable.inform_success, R.drawable.inform_success_fr, R.drawable.inform_success_pt, R.drawable.inform_success_es, R.drawable.inform_success_hi);
                // The Handler is bound to the current (UI) thread's looper, and the banner is
                // hidden after 2000 ms.
                new Handler().postDelayed(this::hideSuccessImage, 2000);
            }
        }
    }

    @Override
    protected void initListeners() {
        binding.btnHome.setOnClickListener(this::onNextClicked);
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected ActivityResultTrackerTemperatureBinding createViewBinding() {
        return ActivityResultTrackerTemperatureBinding.inflate(LayoutInflater.from(this));
    }

    private void hideSuccessImage() {
        binding.imgInformSuccess.setVisibility(View.GONE);
    }

    private void onNextClicked(View view) {
        // All four conditions must hold to show the interstitial. canShowInterstitial comes from
        // BaseActivity. In every other case the app goes home at once.
        if ((AdConfig.isLoadInterBack && NetworkUtil.isNetworkAvailable(this) && canShowInterstitial()) && AdManager.getInstance().isAdsEnabled()){
            showInterstitialAd();
        }else {
            // The flag is set before MainActivity starts. finishAffinity then removes this
            // activity and the ones under it in the task, so MainActivity is left on its own.
            ResultTrackerBloodPressureActivity.isReturningHome = true;
            startActivity(new Intent(ResultTrackerTemperatureActivity.this, MainActivity.class));
            finishAffinity();
        }
    }

    private void onBackClicked(View view) {
        // The back button behaves like system back, with no ad and no flag set.
        onBackPressed();
    }

    /**
     * Offline, a failed AdsConsent.getInstance(this).canRequestAds() check, or native ads disabled all hide and empty frAds.
     * Otherwise a held ad is bound into a freshly inflated view, or showNativeAll loads one. Both
     * branches pick the layout by the same AdManager.getInstance().isAdsEnabled() test.
     */
    private void loadNativeAd() {
        if (!NetworkUtil.isNetworkAvailable(this) || !AdsConsent.getInstance(this).canRequestAds() || !AdConfig.isLoadNativeResult) {
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();
        } else {
            if (NativeAdManager.Companion.getAllAd() != null) {
                int layoutId = R.layout.native_ads_home_no_border_above_button;
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutId = R.layout.native_ads_home;
                }
                // Inflated with no parent, so the view gets its parent from addView below.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(layoutId, null);
                // Clearing first leaves exactly one ad view in frAds when this runs again.
                binding.frAds.removeAllViews();
                binding.frAds.addView(adView);

                AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
            } else {
                int layoutId = R.layout.native_ads_home_no_border_above_button;
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutId = R.layout.native_ads_home;
                }
                NativeAdManager.Companion.showNativeAll(this, binding.frAds, layoutId);
            }
        }
    }

    /**
     * Matches only the five language codes. For any other language the image keeps whatever it
     * already had. For example, "de" falls through to default and changes nothing.
     */
    private void setLocalizedImage(ImageView imageView, int enResId, int frResId, int ptResId, int esResId, int hiResId) {
        switch (language) {
            case "fr":
                imageView.setImageResource(frResId);
                break;
            case "es":
                imageView.setImageResource(esResId);
                break;
            case "pt":
                imageView.setImageResource(ptResId);
                break;
            case "hi":
                imageView.setImageResource(hiResId);
                break;
            case "en":
                imageView.setImageResource(enResId);
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as setLocalizedImage, but fixed to imgInformSuccess. Other languages keep the
     * layout's image, and the banner is still shown.
     */
    private void setLocalizedHeaderImage(int enResId, int frResId, int ptResId, int esResId, int hiResId) {
        switch (language) {
            case "fr":
                binding.imgInformSuccess.setImageResource(frResId);
                break;
            case "es":
                binding.imgInformSuccess.setImageResource(esResId);
                break;
            case "pt":
                binding.imgInformSuccess.setImageResource(ptResId);
                break;
            case "hi":
                binding.imgInformSuccess.setImageResource(hiResId);
                break;
            case "en":
                binding.imgInformSuccess.setImageResource(enResId);
                break;
            default:
                break;
        }
    }

    /**
     * Status codes map as 0 to low, 1 to normal and 2 to high icons, each in five language
     * variants.
     */
    private void applyStatusIcon(int type) {
        switch (type) {
            case 0:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_status_low_bo_en, R.drawable.ic_status_low_bo_fr, R.drawable.ic_status_low_pt, R.drawable.ic_status_low_bo_es, R.drawable.ic_status_low_bo_hi);
                break;
            case 1:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_status_normal_bo_en, R.drawable.ic_status_normal_fr, R.drawable.ic_status_normal_pt, R.drawable.ic_status_normal_es, R.drawable.ic_status_normal_bo_hi);
                break;
            case 2:
                setLocalizedImage(binding.imgStatusResultBs, R.drawable.ic_status_high_en, R.drawable.ic_status_high_fr, R.drawable.ic_status_high_pt, R.drawable.ic_status_high_es, R.drawable.ic_status_high_hi);
                break;
        }
    }

    private void showInterstitialAd() {
        // Uses the shared backAd that initViews may have preloaded. The callbacks below decide
        // where to go after the ad.
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Stores the current epoch milliseconds under this key when the user closes the
                // ad.
                PreferenceHelper.putLong(ResultTrackerTemperatureActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                startActivity(new Intent(ResultTrackerTemperatureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load still takes the user home, so the Home button never leaves them
                // stuck on this screen.
                super.onAdFailedToLoad(loadAdError);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                startActivity(new Intent(ResultTrackerTemperatureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                ResultTrackerBloodPressureActivity.isReturningHome = true;
                startActivity(new Intent(ResultTrackerTemperatureActivity.this, MainActivity.class));
                finishAffinity();
            }

            @Override
            public void onAdSkipped() {
                super.onAdSkipped();
                // Starts loading a new back ad before leaving, because this one was not shown.
                InterstitialAdManager.Companion.loadBackAd(ResultTrackerTemperatureActivity.this);

                ResultTrackerBloodPressureActivity.isReturningHome = true;
                startActivity(new Intent(ResultTrackerTemperatureActivity.this, MainActivity.class));
                finishAffinity();
            }
        });
    }
}

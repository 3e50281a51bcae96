/*
 * Language picker screen: builds a fixed list of five languages with the device language moved
 * first, preselects that language when it is one of them and English otherwise, and records taps
 * through the adapter callback. Continue saves the choice, opens the next screen depending on
 * whether ads are enabled, and closes the task's earlier screens. A native ad is shown below the
 * list when the network, consent and a config flag allow it.
 */
package com.pritevik.bptracking.diabetestracker.view.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.helpers.AdConfig;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;
import app.databinding.ActivityLanguageBinding;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.MainActivity;
import com.pritevik.bptracking.diabetestracker.view.intro.IntroActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import prefs.LanguagePrefs;

import model.LanguageItem;

import adapter.LanguageAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {

    /**
     * Display order for the adapter; built fresh by loadLanguages on each initViews.
     */
    List<LanguageItem> languageItems;

    /**
     * Language code later saved by onContinueClicked; changed by the adapter's selection callback
     * and forced to "en" when the device language is not in the list.
     */
    String selectedLanguage;

    /**
     * Fills languageItems and sets selectedLanguage to the device language code. Must run before
     * the adapter is built in initViews.
     */
    private void loadLanguages() {
        selectedLanguage = Locale.getDefault().getLanguage();
        languageItems = new ArrayList<>();
        String currentLanguage = Locale.getDefault().getLanguage();
        languageItems.add(new LanguageItem("English", "en"));
        languageItems.add(new LanguageItem("French", "fr"));
        languageItems.add(new LanguageItem("Portuguese", "pt"));
        languageItems.add(new LanguageItem("Spanish", "es"));
        languageItems.add(new LanguageItem("Hindi", "hi"));

        // Move the device language to the top of the list
        for (int i = 0; i < languageItems.size(); i++) {
            // Example for device "pt" at index 2: inserting at 0 gives [pt, en, fr, pt, es, hi],
            // and removing index 3 drops the old copy, giving [pt, en, fr, es, hi].
            if (languageItems.get(i).getCode().equals(currentLanguage)) {
                languageItems.add(0, languageItems.get(i));
                languageItems.remove(i + 1);

            }
        }
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews() {

        loadLanguages();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Passing setSelectedLanguage as the callback keeps selectedLanguage in step with the row
        // the user taps.
        LanguageAdapter adapter = new LanguageAdapter(languageItems, this::setSelectedLanguage, this);
        // Initialize with current language
        String currentLanguage = Locale.getDefault().getLanguage();
        // A device language of "de", for example, is not listed, so English is preselected; "en"
        // also takes the else branch and ends with the same value.
        if (Arrays.asList("fr", "pt", "es", "hi").contains(currentLanguage)) {
            adapter.setSelected(selectedLanguage);
        } else {
            selectedLanguage = "en";
            adapter.setSelected(selectedLanguage);
        }

        binding.rvLanguage.setLayoutManager(layoutManager);
        binding.rvLanguage.setAdapter(adapter);
        loadNativeAd();
    }

    @Override
    protected void initListeners() {
        binding.icBack.setOnClickListener(this::onBackClicked);
        binding.imgChooseLanguage.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected ActivityLanguageBinding createViewBinding() {
        return ActivityLanguageBinding.inflate(LayoutInflater.from(this));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setSelectedLanguage(String language) {
        selectedLanguage = language;
    }

    private void onContinueClicked(View view) {
        // Saves whatever code is selected at tap time, which is the preselected one if the user
        // never tapped a row.
        LanguagePrefs.saveLanguage(getBaseContext(), selectedLanguage);
        // When AdManager.getInstance().isAdsEnabled() is true the next screen is IntroActivity, otherwise MainActivity.
        if (AdManager.getInstance().isAdsEnabled()) {
            startActivity(new Intent(this, IntroActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishes this screen and those beneath it in the task, so Back from the next screen does
        // not return here.
        finishAffinity();

    }


    private void loadNativeAd() {
        // All three must hold (network available, ad consent allows requests, and the
        // language-screen flag set); otherwise the ad frame is hidden.
        if (NetworkUtil.isNetworkAvailable(this) && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeLanguageSetting) {
            int layoutRes = R.layout.native_ads_home_no_border_above_button;
            // A cached ad is inflated into the chosen layout and filled right away; a null parent
            // means the inflated view gets no layout params from a parent.
            if (NativeAdManager.Companion.getAllAd() != null) {
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutRes = R.layout.native_ads_home;
                }


                NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageActivity.this).inflate(layoutRes, null);
                binding.frAds.removeAllViews();
                binding.frAds.addView(adView);
                AdManager.getInstance().populateNativeAdView(NativeAdManager.Companion.getAllAd(), adView);
            } else {
                if (!AdManager.getInstance().isAdsEnabled()) {
                    layoutRes = R.layout.native_ads_home;
                }

                // With no cached ad, loading and showing into frAds is left to the helper.
                NativeAdManager.Companion.showNativeAll(LanguageActivity.this, binding.frAds, layoutRes);
            }
        } else {
            // Hiding and emptying the frame keeps the space free when no ad may be shown.
            binding.frAds.setVisibility(View.GONE);
            binding.frAds.removeAllViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

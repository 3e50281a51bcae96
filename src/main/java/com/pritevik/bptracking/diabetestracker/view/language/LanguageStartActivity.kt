/*
 * Runs the first-launch language picker: it lists five languages, lets the user pick one, saves it
 * and opens IntroActivity. initData builds the list and requests two native ads that share the
 * frAds container, so whichever is drawn last replaces the other. The adapter callback stores the
 * chosen code, enables the confirm button and shows the cached selection ad from nativeAd, loading
 * it first if needed. The confirm click persists the choice and its completion markers before
 * finishing, and onResume preloads intro-screen ads each time the screen comes back.
 */
package com.pritevik.bptracking.diabetestracker.view.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.helpers.AdConfig
import app.ads.helpers.NativeAdManager
import app.ads.helpers.NetworkUtil
import app.ads.helpers.UnitPrefs
import app.databinding.ActivityLanguageStartBinding
import prefs.PreferenceHelper
import com.pritevik.bptracking.diabetestracker.R
import com.pritevik.bptracking.diabetestracker.view.intro.IntroActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import prefs.LanguagePrefs
import model.LanguageItem
import callback.AdCallback
import adapter.LanguageAdapter
import base.BaseActivity
import java.util.Locale

class LanguageStartActivity : BaseActivity<ActivityLanguageStartBinding>() {

    /**
     * Set to the device language in loadLanguages and replaced by the adapter callback; the
     * confirm button stays disabled until a row is tapped, so what is saved comes from a tap.
     */
    private var selectedLanguage: String? = null
    /**
     * Cached ad from the native_language_select slot; null means not loaded yet, or failed or
     * closed, and loadNativeAd returns early while it is non-null.
     */
    private var nativeAd: NativeAd? = null
    private var languages = mutableListOf<LanguageItem>()
    /**
     * Fills five fixed items, then moves the device language to index 0. For device "pt" at index
     * 2, add(0, item) gives pt,en,fr,pt,es,hi, and removeAt(3) drops the old copy, leaving
     * pt,en,fr,es,hi. Each add is paired with a remove, so the size never changes during the loop;
     * for "en" or an unlisted code the order stays as written.
     */
    private fun loadLanguages() {
        selectedLanguage = Locale.getDefault().language

        languages = ArrayList()
        val currentLanguage = Locale.getDefault().language

        languages.add(LanguageItem("English", "en"))
        languages.add(LanguageItem("French", "fr"))
        languages.add(LanguageItem("Portuguese", "pt"))
        languages.add(LanguageItem("Spanish", "es"))
        languages.add(LanguageItem("Hindi", "hi"))

        // Move the device language to the top of the list
        for (i in languages.indices) {
            if (languages[i].code == currentLanguage) {
                languages.add(0, languages[i])
                languages.removeAt(i + 1)
            }
        }
    }

    override fun initViews() {

    }

    /**
     * Starts the confirm button dimmed and disabled. loadLanguageNativeAd fills frAds at once,
     * while loadNativeAd(false) only preloads the selection ad for the first tap.
     */
    override fun initData() {
        loadLanguages()
        binding.icImgChooseLanguage.alpha = 0.5f
        binding.icImgChooseLanguage.isEnabled = false
        val layoutManager = LinearLayoutManager(this)
        val languageAdapter = LanguageAdapter(
            languages, { code ->
                selectedLanguage = code
                binding.icImgChooseLanguage.alpha = 1.0f
                binding.icImgChooseLanguage.isEnabled = true

                // Load native ad when language is selected
                if (AdConfig.isLoadNativeLanguageSelect) {
                    // On the first tap, or when the preload failed or was closed,
                    // loadNativeAd(true) requests the ad and draws it when it arrives; later taps
                    // re-inflate a fresh view for the same cached ad.
                    if (nativeAd == null) {
                        loadNativeAd(true)
                    } else {
                        refreshAdView()
                    }
                }
            }, this
        )

        binding.rvLanguageStart.layoutManager = layoutManager
        binding.rvLanguageStart.adapter = languageAdapter

        loadLanguageNativeAd()
        loadNativeAd(false)
    }

    override fun initListeners() {
        binding.icImgChooseLanguage.setOnClickListener {
            // Saves the code before starting IntroActivity, then records that selection is done
            // under two separate markers; finish removes the picker so back from the intro does
            // not return here.
            LanguagePrefs.saveLanguage(baseContext, selectedLanguage)
            startActivity(Intent(this@LanguageStartActivity, IntroActivity::class.java))
            UnitPrefs.markLanguageSelectionDone(this)
            PreferenceHelper.putBoolean(this, "LANGUAGE_FIRST", true)
            finish()
        }
    }
    fun loadLanguageNativeAd() {
        // Only requests when consent, network, the config flag and AdManager's enabled state all
        // pass; every other path, including an exception thrown by the load call itself, clears
        // and hides frAds.
        if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)) {
            if (AdConfig.isLoadNativeLanguage && AdManager.getInstance().isAdsEnabled()) {
                try {
                    AdManager.getInstance().loadNativeAd(this, getString(R.string.native_language), object :
                        AdCallback() {
                        // A failed load leaves the container empty and gone rather than showing a
                        // blank ad frame.
                        override fun onAdFailed() {
                            super.onAdFailed()
                            binding.let {
                                it.frAds.removeAllViews()
                                it.frAds.visibility = View.GONE
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            super.onNativeAdLoaded(nativeAd)

                            // The layout is picked by the same AdManager.getInstance().isAdsEnabled() check that gates the
                            // extra intro preloads in onResume.
                            val layoutRes = if(AdManager.getInstance().isAdsEnabled()) R.layout.layout_native_above_button else R.layout.layout_native

                            val adView = LayoutInflater.from(this@LanguageStartActivity)
                                .inflate(layoutRes, null) as NativeAdView
                            binding.let {
                                it.frAds.removeAllViews()
                                it.frAds.addView(adView)
                            }

                            // The view is attached to frAds before being populated with the ad's
                            // assets.
                            AdManager.getInstance().populateNativeAdView(nativeAd, adView)

                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.frAds.removeAllViews()
                    binding.frAds.visibility = View.GONE
                }
            } else {
                binding.frAds.removeAllViews()
                binding.frAds.visibility = View.GONE
            }
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
        }
    }
    protected override fun createViewBinding(): ActivityLanguageStartBinding {
        return ActivityLanguageStartBinding.inflate(
            LayoutInflater.from(this)
        )
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes every activity below this one in the task, so back from the
        // picker leaves the app.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; intros 2 and 4 are preloaded only when AdManager reports ads
        // enabled, matching the layout choice in both ad display paths.
        NativeAdManager.loadIntro1Native(this)
        NativeAdManager.loadIntro3Native(this)
        if(AdManager.getInstance().isAdsEnabled()) {
            NativeAdManager.loadIntro2Native(this)
            NativeAdManager.loadIntro4Native(this)
        }
    }
    /**
     * refresh decides whether the ad is drawn on arrival: true from a selection tap, false for the
     * preload in initData. When a gate fails the cache is cleared, so the next tap tries again.
     */
    private fun loadNativeAd(refresh: Boolean) {
        if (nativeAd != null) return // Already loaded
        if (NetworkUtil.isNetworkAvailable(this) && AdsConsent.getInstance(this).canRequestAds() && AdConfig.isLoadNativeLanguageSelect) {
            AdManager.getInstance().loadNativeAd(
                this,
                getString(R.string.native_language_select),
                object : AdCallback() {
                    // Failure and close both reset the cache, so the next selection starts a new
                    // request instead of reusing a dead ad.
                    override fun onAdFailed() {
                        super.onAdFailed()
                        setNativeAd(null)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        setNativeAd(null)
                    }

                    override fun onNativeAdLoaded(ad: NativeAd) {
                        setNativeAd(ad)
                        // With refresh false the ad is only cached and first appears on the next
                        // selection.
                        if (refresh) {
                            refreshAdView()
                        }
                    }
                })
        } else {
            nativeAd = null
        }
    }
    private fun refreshAdView() {
        // Rechecks the same gates as loadNativeAd. If they pass but no ad is cached yet, nothing
        // changes, and frAds keeps whatever the language ad put there.
        if (AdConfig.isLoadNativeLanguageSelect) {
            if (AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)) {
                val nativeAd = this.nativeAd
                if (nativeAd != null) {
                    // Same layout rule as the first ad slot, so both ads occupy the container the
                    // same way.
                    val layoutRes = if (AdManager.getInstance().isAdsEnabled()) {
                        R.layout.layout_native_above_button
                    } else {
                        R.layout.layout_native
                    }

                    val adView = LayoutInflater.from(this).inflate(layoutRes, null) as NativeAdView
                    PreferenceHelper.show(binding.frAds)
                    binding.frAds.removeAllViews()
                    binding.frAds.addView(adView)
                    AdManager.getInstance().populateNativeAdView(nativeAd, adView)
                }
            } else {
                // Hide the ad layout if no consent or not connected
                PreferenceHelper.hide(binding.frAds)
                binding.frAds.removeAllViews()
            }
        } else {
            // Hide the ad layout if native ad is not enabled
            PreferenceHelper.hide(binding.frAds)
            binding.frAds.removeAllViews()
        }
    }

    /**
     * Public writer for the cache; loadNativeAd's callbacks are the only callers shown.
     */
    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }
}

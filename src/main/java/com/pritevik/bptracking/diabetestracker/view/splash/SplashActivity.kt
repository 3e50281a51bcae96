/*
 * Runs the splash screen: it fetches remote config, then starts ad consent, the splash
 * interstitial and local data set-up, and leaves for the language screen. The remote-config
 * callback copies flags and two long values into AdConfig only on success, but both branches then
 * run the same four steps. The language screen can be reached two ways: dismissing the
 * interstitial, or a 30-second fallback timer. Both go through openLanguageScreen, which uses the
 * navigated flag so the screen opens once. The lifecycle methods hand the splash ad to AdManager
 * on resume, release it on stop and destroy, and drop any pending timer on destroy.
 */
package com.pritevik.bptracking.diabetestracker.view.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import app.ads.helpers.AdConfig
import app.ads.helpers.BloodOxygenRepository
import app.ads.helpers.BloodPressureRepository
import app.ads.helpers.BloodSugarRepository
import app.ads.helpers.TemperatureRepository
import app.ads.helpers.UnitPrefs
import app.databinding.ActivitySplashBinding
import prefs.PreferenceHelper
import com.pritevik.bptracking.diabetestracker.R
import com.pritevik.bptracking.diabetestracker.view.language.LanguageStartActivity
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import callback.AdCallback
import base.BaseActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Stays null until loadSplashInterstitial runs, so an onResume before that passes null to
     * AdManager.
     */
    private var adCallback: AdCallback? = null
    /**
     * Becomes true on the first call to openLanguageScreen and is never reset.
     */
    private var navigated = false
    /**
     * Bound to the main looper, so the fallback runs on the UI thread; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews() {

    }

    override fun initData() {
        fetchRemoteConfig()
    }

    override fun initListeners() {

    }

    private fun fetchRemoteConfig() {
        // If the fetch fails, the AdConfig fields keep whatever values they already held, and the
        // app still carries on through the same steps.
        AdConfig.fetchAndActivate { task ->
            if (task.isSuccessful) {
                AdConfig.isLoadNativeLanguage = AdConfig.getRemoteConfigBoolean("is_load_native_language")
                AdConfig.isLoadNativeIntro1 = AdConfig.getRemoteConfigBoolean("is_load_native_intro_1")
                AdConfig.isLoadNativeIntro2 = AdConfig.getRemoteConfigBoolean("is_load_native_intro_2")
                AdConfig.isLoadNativeIntro3 = AdConfig.getRemoteConfigBoolean("is_load_native_intro_3")
                AdConfig.isLoadNativeIntro4 = AdConfig.getRemoteConfigBoolean("is_load_native_intro_4")
                AdConfig.isLoadNativeUnit = AdConfig.getRemoteConfigBoolean("is_load_native_unit")
                AdConfig.isLoadNativeUnitSelect = AdConfig.getRemoteConfigBoolean("is_load_native_unit_select")
                AdConfig.isLoadBannerAll = AdConfig.getRemoteConfigBoolean("is_load_banner_all")
                AdConfig.isLoadNativeHome = AdConfig.getRemoteConfigBoolean("is_load_native_home")
                AdConfig.isLoadNativeDiscover1 = AdConfig.getRemoteConfigBoolean("is_load_native_discover1")
                AdConfig.isLoadNativeDiscover2 = AdConfig.getRemoteConfigBoolean("is_load_native_discover2")
                AdConfig.isLoadInterCreate = AdConfig.getRemoteConfigBoolean("is_load_inter_create")
                AdConfig.isLoadInterItem = AdConfig.getRemoteConfigBoolean("is_load_inter_item")
                AdConfig.isLoadInterDiscover = AdConfig.getRemoteConfigBoolean("is_load_inter_discover")
                AdConfig.isLoadNativeResult = AdConfig.getRemoteConfigBoolean("is_load_native_result")

                AdConfig.isLoadNativeUnitSetting = AdConfig.getRemoteConfigBoolean("is_load_native_unit_setting")
                AdConfig.isLoadNativePermissionInapp = AdConfig.getRemoteConfigBoolean("is_load_native_permission_inapp")
                AdConfig.isLoadNativeLanguageSelect = AdConfig.getRemoteConfigBoolean("is_load_native_language_select")
                AdConfig.isLoadNativeLanguageSetting = AdConfig.getRemoteConfigBoolean("is_load_native_language_setting")

                AdConfig.isLoadInterIntro = AdConfig.getRemoteConfigBoolean("is_load_inter_intro")

                AdConfig.isLoadNativePermission = AdConfig.getRemoteConfigBoolean("is_load_native_permission")
                AdConfig.isLoadNativePermissionNotify = AdConfig.getRemoteConfigBoolean("is_load_native_permission_notify")
                AdConfig.isLoadNativePermissionStorage = AdConfig.getRemoteConfigBoolean("is_load_native_permission_storage")
                AdConfig.isLoadBannerCollapse = AdConfig.getRemoteConfigBoolean("is_load_banner_collapse")


                AdConfig.isLoadInterRandom = AdConfig.getRemoteConfigBoolean("is_load_inter_random")
                // Read as a long, unlike the boolean flags around it.
                AdConfig.cbFetchInterval = AdConfig.getRemoteConfigLong(
                    "cb_fetch_interval"
                )
                AdConfig.isLoadNativeExit = AdConfig.getRemoteConfigBoolean("is_load_native_exit")
                AdConfig.isLoadInterBack = AdConfig.getRemoteConfigBoolean("is_load_inter_back")
                AdConfig.intervalShowInterstitial = AdConfig.getRemoteConfigLong(
                    "interval_show_interstitial")

                // Consent is requested before the timer is scheduled, so the 30000 ms (30 s) cap
                // covers consent gathering and the ad load together.
                requestConsent()
                scheduleAutoTransition(30000)
                UnitPrefs.loadUnits(this)
                initDatabases()
            } else {
                requestConsent()
                scheduleAutoTransition(30000)
                UnitPrefs.loadUnits(this)
                initDatabases()
            }
        }
    }

    /**
     * Each repository gets this activity as its context, in a fixed order.
     */
    private fun initDatabases() {
        BloodSugarRepository.initDatabase(this@SplashActivity)
        BloodPressureRepository.initDatabase(this@SplashActivity)
        BloodOxygenRepository.initDatabase(this@SplashActivity)
        TemperatureRepository.initDatabase(this@SplashActivity)
    }

    // Gathers ad consent, then loads the splash interstitial.
    private fun requestConsent() {
        val adsConsent = AdsConsent.getInstance(this)
        // Clears stored consent before gathering whenever canRequestAds returns false.
        if (!adsConsent.canRequestAds()) adsConsent.resetConsent()

        // The interstitial is requested only from this completion lambda, so it never starts
        // before consent gathering finishes.
        adsConsent.gatherConsent(this) {
            loadSplashInterstitial()
        }
    }

    private fun loadSplashInterstitial() {
        // Only dismissal is overridden here. If the ad never reaches dismissal, the timer
        // scheduled in fetchRemoteConfig is what leaves the screen.
        adCallback = object : AdCallback() {
            override fun onAdDismissed() {
                super.onAdDismissed()
                openLanguageScreen()
            }
        }
        // The callback is kept in a field so that onResume can give the same instance back to
        // AdManager.
        AdManager.getInstance().loadSplashInterstitial(
            this,
            getString(R.string.inter_splash),
            3000,
            adCallback
        )
    }

    private fun openLanguageScreen() {
        // Both the ad dismissal and the timer can land here, so a second call returns at once.
        if (navigated) return
        navigated = true
        PreferenceHelper.openActivity(this@SplashActivity, LanguageStartActivity::class.java)
        // Finishing the splash triggers onDestroy, which cancels the timer if it is still pending.
        finish()
    }

    // Leaves the splash screen after the delay if it has not been left yet.
    private fun scheduleAutoTransition(millis: Long) {
        try {
            handler.postDelayed({
                Log.d("autoTransitionAfter", "Function running...")
                // The log line prints every time the timer fires, even when the screen was already
                // left through the ad.
                if (!navigated) openLanguageScreen()
            }, millis)
        }
        catch (e:Exception)
        {
            Log.d("autoTransitionAfter", e.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending fallback must not open the next screen once the splash is gone.
        handler.removeCallbacksAndMessages(null)
        // releaseSplash also runs in onStop, so a normal stop followed by destroy calls it twice.
        AdManager.getInstance().releaseSplash()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current adCallback, which may still be null, together with the value 1000.
        AdManager.getInstance().checkSplashOnResume(this@SplashActivity, adCallback, 1000)

    }

    override fun onStop() {
        super.onStop()
        AdManager.getInstance().releaseSplash()
    }

}

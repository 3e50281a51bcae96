/*
 * Requests native ads from AdManager for seven placements and either renders them straight into a
 * FrameLayout or caches them in companion slots for later display. The two show methods pass a
 * layout callback. That callback inflates a NativeAdView into the container and hands it to
 * AdManager.populateNativeAd, or empties the container on failure or when the request is refused.
 * The load methods return early while their slot holds an ad; their cache callbacks set the slot
 * on load and reset it to null on failure or close. Every request needs a network and ad consent,
 * and most also need an AdConfig flag.
 */
package app.ads.helpers

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import prefs.PreferenceHelper
import com.pritevik.bptracking.diabetestracker.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import callback.AdCallback

class NativeAdManager {
    companion object {
        /**
         * Null means nothing is cached: the ad was never loaded, its load failed, it was closed,
         * or a setter cleared it.
         */
        private var allAd: NativeAd? = null
        private var homeAd: NativeAd? = null
        private var discoverAd: NativeAd? = null
        private var intro1Ad: NativeAd? = null
        private var intro2Ad: NativeAd? = null
        private var intro3Ad: NativeAd? = null
        private var intro4Ad: NativeAd? = null

        fun getAllAd(): NativeAd? {
            return allAd
        }

        fun getHomeAd(): NativeAd? {
            return homeAd
        }

        fun getIntro1Ad(): NativeAd? {
            return intro1Ad
        }

        fun getIntro2Ad(): NativeAd? {
            return intro2Ad
        }

        fun getIntro3Ad(): NativeAd? {
            return intro3Ad
        }

        fun getIntro4Ad(): NativeAd? {
            return intro4Ad
        }

        fun getDiscoverAd(): NativeAd? {
            return discoverAd
        }

        /**
         * Requests a fresh ad on every call without consulting allAd. The root of layoutResId must
         * be a NativeAdView, because the callback casts the inflated view to that type.
         */
        fun showNativeAll(context: Context, nativeAds: FrameLayout, layoutResId: Int) {
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds()) {
                AdManager.getInstance().loadNativeAd(
                    context, context.getString(R.string.native_all),
                    NativeAllLayoutCallback(context, layoutResId, nativeAds)
                )
            } else {
                // When the request is refused, the container is hidden and emptied so an ad from
                // an earlier call does not stay on screen.
                nativeAds.visibility = View.GONE
                nativeAds.removeAllViews()
            }
        }

        /**
         * Requests only when the network is up, ads are enabled, AdConfig.isLoadNativeHome is set and
         * AdManager.isAdsEnabled is true. Otherwise the container is emptied and hidden through
         * PreferenceHelper.hide. A null adsLayout is tolerated.
         */
        fun showHomeNative(context: Context, adsLayout: FrameLayout?) {
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeHome && AdManager.getInstance().isAdsEnabled) {
                AdManager.getInstance().loadNativeAd(
                    context, context.getString(R.string.native_home),
                    NativeHomeLayoutCallback(context, adsLayout)
                )
            } else {
                adsLayout?.removeAllViews()
                adsLayout?.let { PreferenceHelper.hide(it) }
            }
        }

        fun loadAllNative(context: Context) {
            Log.d("ADS_LOG","loadNativeAll call")
            // A cached ad ends the call here, so a new ad is fetched only after a callback or
            // setAllAd(null) empties the slot. While a request is still in flight the slot is
            // null, so a second call will request again.
            if (allAd != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds()) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_all),
                    NativeAllCacheCallback()
                )
            } else {
                setAllAd(null)
            }
        }

        fun loadHomeNative(context: Context) {
            // Has the same early return as loadAllNative, and the request gate matches
            // showHomeNative: network, consent, AdConfig.isLoadNativeHome and
            // AdManager.isAdsEnabled.
            if (homeAd != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeHome && AdManager.getInstance().isAdsEnabled) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_home),
                    NativeHomeCacheCallback(context)
                )
            } else {
                setHomeAd(null)
            }
        }

        /**
         * When refused, the intro and discover loads leave their slot as it is. Each is gated by
         * its own AdConfig flag, for example intro2 by isLoadNativeIntro2 and discover by
         * isLoadNativeDiscover1.
         */
        fun loadIntro1Native(context: Context) {
            if (intro1Ad != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeIntro1) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_intro_1),
                    NativeIntro1CacheCallback()
                )
            }
        }

        fun loadIntro2Native(context: Context) {
            if (intro2Ad != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeIntro2) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_intro_2),
                    NativeIntro2CacheCallback()
                )
            }
        }

        fun loadIntro3Native(context: Context) {
            if (intro3Ad != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeIntro3) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_intro_3),
                    NativeIntro3CacheCallback()
                )
            }
        }

        fun loadIntro4Native(context: Context) {
            if (intro4Ad != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeIntro4) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_intro_4),
                    NativeIntro4CacheCallback()
                )
            }
        }

        /**
         * Uses the native_discover1 unit and fills discoverAd through NativeDiscoverCacheCallback.
         */
        fun loadDiscoverNative(context: Context) {
            if (discoverAd != null) return
            if (NetworkUtil.isNetworkAvailable(context) && AdsConsent.getInstance(context).canRequestAds() && AdConfig.isLoadNativeDiscover1) {
                AdManager.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_discover1),
                    NativeDiscoverCacheCallback()
                )
            }
        }

        /**
         * The cache callbacks use these setters. Passing null also makes the next matching load
         * call request again, because the early-return check then fails.
         */
        fun setAllAd(allAd: NativeAd?) {
            Companion.allAd = allAd
        }

        fun setHomeAd(homeAd: NativeAd?) {
            Companion.homeAd = homeAd
        }

        fun setIntro1Ad(intro1Ad: NativeAd?) {
            Companion.intro1Ad = intro1Ad
        }

        fun setIntro2Ad(intro2Ad: NativeAd?) {
            Companion.intro2Ad = intro2Ad
        }

        fun setIntro3Ad(intro3Ad: NativeAd?) {
            Companion.intro3Ad = intro3Ad
        }

        fun setIntro4Ad(intro4Ad: NativeAd?) {
            Companion.intro4Ad = intro4Ad
        }

        fun setDiscoverAd(discoverAd: NativeAd?) {
            Companion.discoverAd = discoverAd
        }

        /**
         * Renders into the caller's container instead of caching, so an ad loaded here is never
         * stored in allAd.
         */
        private class NativeAllLayoutCallback(
            private val context: Context, private val layoutResId: Int,
            private val adsLayout: FrameLayout
        ) : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                // On failure the container is hidden and cleared, the same state showNativeAll
                // leaves when it declines to request.
                adsLayout.visibility = View.GONE
                adsLayout.removeAllViews()
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                val adView =
                    LayoutInflater.from(context).inflate(layoutResId, null) as NativeAdView
                // Clearing first means repeated loads into the same container keep exactly one ad
                // view before AdManager fills in the ad's assets.
                adsLayout.removeAllViews()
                adsLayout.addView(adView)
                AdManager.getInstance().populateNativeAd(unifiedNativeAd, adView)
            }
        }

        /**
         * The container is nullable. With null, the ad is still inflated and populated but
         * attached to nothing.
         */
        private class NativeHomeLayoutCallback(
            private val context: Context,
            private val adsLayout: FrameLayout?
        ) : AdCallback() {
            /**
             * Failure empties the container and hides it through PreferenceHelper.hide, the same
             * path showHomeNative takes when it declines to request.
             */
            override fun onAdFailed() {
                super.onAdFailed()
                adsLayout?.removeAllViews()
                adsLayout?.let { PreferenceHelper.hide(it) }
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                // showHomeNative requests only while AdManager.isAdsEnabled is true, so the bordered layout is
                // chosen only if that flag changed before the load finished.
                val layout =
                    if (AdManager.getInstance().isAdsEnabled) R.layout.native_ads_home_no_border else R.layout.native_ads_home

                // The cast to NativeAdView needs both home layouts to have that type as their
                // root.
                val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
                adsLayout?.removeAllViews()
                adsLayout?.addView(adView)
                AdManager.getInstance().populateNativeAd(unifiedNativeAd, adView)
            }
        }

        /**
         * On load the ad is stored, and on failure or close the slot returns to null so the next
         * loadAllNative call passes its early return.
         */
        private class NativeAllCacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setAllAd(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setAllAd(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setAllAd(unifiedNativeAd)
            }
        }

        /**
         * The only cache callback that holds a context, which it needs to start a reload when the
         * ad closes.
         */
        private class NativeHomeCacheCallback(private val context: Context) :
            AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setHomeAd(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setHomeAd(null)

                // The slot was just cleared, so loadHomeNative passes its early return and
                // requests a replacement if network, consent, AdConfig.isLoadNativeHome and
                // isAdsEnabled all allow it.
                loadHomeNative(context)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setHomeAd(unifiedNativeAd)
            }
        }

        /**
         * Has the same store-or-clear lifecycle as NativeAllCacheCallback, applied to intro1Ad,
         * and starts no reload on close.
         */
        private class NativeIntro1CacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setIntro1Ad(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setIntro1Ad(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setIntro1Ad(unifiedNativeAd)
            }
        }

        /**
         * Follows the same pattern for intro2Ad: stored on load, reset to null on failure or
         * close.
         */
        private class NativeIntro2CacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setIntro2Ad(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setIntro2Ad(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setIntro2Ad(unifiedNativeAd)
            }
        }

        /**
         * Follows the same pattern for intro3Ad.
         */
        private class NativeIntro3CacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setIntro3Ad(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setIntro3Ad(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setIntro3Ad(unifiedNativeAd)
            }
        }

        /**
         * Follows the same pattern for intro4Ad.
         */
        private class NativeIntro4CacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setIntro4Ad(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setIntro4Ad(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setIntro4Ad(unifiedNativeAd)
            }
        }

        /**
         * Follows the same pattern for discoverAd; after a failure or close, loadDiscoverNative
         * can request again.
         */
        private class NativeDiscoverCacheCallback : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                setDiscoverAd(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setDiscoverAd(null)
            }

            override fun onAdLoaded(unifiedNativeAd: NativeAd?) {
                setDiscoverAd(unifiedNativeAd)
            }
        }
    }
}

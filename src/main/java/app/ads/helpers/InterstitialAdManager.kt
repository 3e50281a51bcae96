/*
 * Loads Google Mobile Ads interstitials for six placements through AdManager and keeps each loaded
 * ad in a companion slot. Screens read the slots either as public @JvmField fields or through
 * getters. Each load call passes a callback for its placement, and that callback's onAdLoaded
 * writes the delivered ad into the matching slot, so a slot keeps its previous value until a
 * delivery arrives. The item, back, create and discover loads first need ad consent and a network;
 * the intro and random loads skip both checks. The item, create and discover callbacks write the
 * close time under TURN_ON_OFF_RESUME_15S, and the back callback writes it only on failure.
 */
package app.ads.helpers

import android.content.Context
import prefs.PreferenceHelper
import com.pritevik.bptracking.diabetestracker.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import callback.AdCallback
import java.util.Calendar

class InterstitialAdManager {
    companion object {
        @JvmField
        var itemAd: InterstitialAd? = null
        @JvmField
        var discoverAd: InterstitialAd? = null
        @JvmField
        var backAd: InterstitialAd? = null
        /**
         * These private slots are reached only through the getters and setters below, and their
         * callbacks write them through those setters.
         */
        private var introAd: InterstitialAd? = null
        private var randomAd: InterstitialAd? = null
        private var createAd: InterstitialAd? = null

        fun getIntroAd(): InterstitialAd? {
            return introAd
        }

        fun getRandomAd(): InterstitialAd? {
            return randomAd
        }

        fun getCreateAd(): InterstitialAd? {
            return createAd
        }

        /**
         * Without consent or a network nothing is requested and itemAd keeps its earlier value, so
         * readers must handle a null or old ad.
         */
        fun loadItemAd(context: Context) {
            if (AdsConsent.getInstance(context).canRequestAds() && NetworkUtil.isNetworkAvailable(
                    context
                )
            ) {
                AdManager.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_item),
                    ItemInterstitialCallback(context)
                )
            }
        }

        /**
         * Uses the same consent and network gate as loadItemAd; the result lands in backAd through
         * BackInterstitialCallback.
         */
        fun loadBackAd(context: Context) {
            if (AdsConsent.getInstance(context).canRequestAds() && NetworkUtil.isNetworkAvailable(
                    context
                )
            ) {
                AdManager.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_back),
                    BackInterstitialCallback(context)
                )
            }
        }

        fun loadCreateAd(context: Context) {
            if (AdsConsent.getInstance(context).canRequestAds() && NetworkUtil.isNetworkAvailable(
                    context
                )
            ) {
                AdManager.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_create),
                    CreateInterstitialCallback(context)
                )
            }
        }

        fun loadDiscoverAd(context: Context) {
            if (AdsConsent.getInstance(context).canRequestAds() && NetworkUtil.isNetworkAvailable(
                    context
                )
            ) {
                AdManager.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_discover),
                    DiscoverInterstitialCallback(context)
                )
            }
        }

        /**
         * Unlike the four loads above, this request goes to AdManager with no consent or network
         * check.
         */
        fun loadIntroAd(context: Context) {
            AdManager.getInstance().loadInterstitial(
                context, context.getString(
                    R.string.inter_intro
                ), IntroInterstitialCallback()
            )
        }

        /**
         * Has no consent or network check either; RandomInterstitialCallback stores the result in
         * randomAd.
         */
        fun loadRandomAd(context: Context) {
            AdManager.getInstance().loadInterstitial(
                context, context.getString(
                    R.string.inter_random
                ), RandomInterstitialCallback()
            )
        }

        /**
         * Called by IntroInterstitialCallback; the parameter is nullable, so passing null clears
         * the slot.
         */
        fun setIntroAd(introAd: InterstitialAd?) {
            Companion.introAd = introAd
        }

        fun setRandomAd(randomAd: InterstitialAd?) {
            Companion.randomAd = randomAd
        }

        fun setCreateAd(createAd: InterstitialAd?) {
            Companion.createAd = createAd
        }

        /**
         * Records the dismissal time so that other code reading TURN_ON_OFF_RESUME_15S can measure
         * time since the last closed interstitial.
         */
        class ItemInterstitialCallback(private val context: Context) :
            AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Stores the current time in milliseconds, for example 1700000000000, replacing
                // any earlier stamp under the same key.
                PreferenceHelper.putLong(
                    context, "TURN_ON_OFF_RESUME_15S",
                    Calendar.getInstance().timeInMillis
                )
            }

            /**
             * Overwrites itemAd with whatever is delivered, null included.
             */
            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                itemAd = interstitialAd
            }
        }

        /**
         * Stamps TURN_ON_OFF_RESUME_15S on load failure rather than on close, and only when
         * AdManager.isAdsEnabled is false.
         */
        class BackInterstitialCallback(private val context: Context) : AdCallback() {
            override fun onAdFailed() {
                super.onAdFailed()
                if (!AdManager.getInstance().isAdsEnabled) {
                    PreferenceHelper.putLong(
                        context, "TURN_ON_OFF_RESUME_15S",
                        Calendar.getInstance().timeInMillis
                    )
                }
            }

            /**
             * Like the item callback, this overwrites backAd even when the delivered ad is null.
             */
            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                backAd = interstitialAd
            }
        }

        /**
         * Stamps the close time the same way as ItemInterstitialCallback, but stores loaded ads
         * through setCreateAd.
         */
        class CreateInterstitialCallback(private val context: Context) :
            AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                PreferenceHelper.putLong(
                    context, "TURN_ON_OFF_RESUME_15S",
                    Calendar.getInstance().timeInMillis
                )
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                // Only a non-null ad replaces createAd, so an ad loaded earlier survives a null
                // delivery. itemAd, backAd and discoverAd do take null.
                if (interstitialAd != null) {
                    setCreateAd(interstitialAd)
                }
            }
        }

        /**
         * Has the same close-time stamping and unconditional slot write as
         * ItemInterstitialCallback, applied to discoverAd.
         */
        class DiscoverInterstitialCallback(private val context: Context) :
            AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                PreferenceHelper.putLong(
                    context, "TURN_ON_OFF_RESUME_15S",
                    Calendar.getInstance().timeInMillis
                )
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                discoverAd = interstitialAd
            }
        }

        /**
         * Has no close handler, so closing the intro ad writes no TURN_ON_OFF_RESUME_15S stamp.
         */
        class IntroInterstitialCallback : AdCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                setIntroAd(interstitialAd)
            }
        }

        /**
         * Like the intro callback, it only stores the delivered ad (null included) and records
         * nothing on close.
         */
        class RandomInterstitialCallback : AdCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd?) {
                super.onAdLoaded(interstitialAd)
                setRandomAd(interstitialAd)
            }
        }
    }
}

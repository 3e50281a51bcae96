/*
 * Drives a four-page onboarding pager with a native ad slot (frAds) and then moves to the main or
 * permission screen. initData fills the per-page ad unit list, shows page 0's ad, sets up the
 * pager and may prefetch the home native ad and the intro interstitial. initListeners then handles
 * page changes, which swap the title, description and ad. It also handles the Next button, which
 * advances the pager or, on the last page, shows the cached interstitial before navigating. The
 * adLoading flag is shared by every ad load started from showAdForPage.
 */
package com.pritevik.bptracking.diabetestracker.view.intro

import adapters.IntroPagerAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import callback.AdCallback
import com.pritevik.bptracking.diabetestracker.R
import com.pritevik.bptracking.diabetestracker.view.MainActivity
import com.pritevik.bptracking.diabetestracker.view.permission.PermissionActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdsConsent
import app.databinding.ActivityIntroBinding
import extensions.gone
import extensions.onClick
import extensions.openActivity
import extensions.show
import app.ads.helpers.AdConfig
import app.ads.helpers.InterstitialAdManager
import app.ads.helpers.NativeAdManager
import app.ads.helpers.NetworkUtil
import app.ads.helpers.UnitPrefs

class IntroActivity : BaseActivity<ActivityIntroBinding>() {

    /**
     * Built lazily on first use; setupViewPager reads its count to size offscreenPageLimit, so
     * every page fragment stays alive.
     */
    private val adapter: IntroPagerAdapter by lazy {
        IntroPagerAdapter(supportFragmentManager)
    }

    /**
     * Index i holds the ad unit for pager position i (0 to 3); showAdForPage reads it by page
     * index, so it must be filled before any call to showAdForPage.
     */
    private var adUnitIds: MutableList<String> = ArrayList()
    /**
     * One flag for all pages: while any page's load is pending, showAdForPage returns early for
     * every page. Each success, failure and exception path sets it back to false.
     */
    private var adLoading: Boolean = false

    override fun initViews() {}

    override fun initData() {
        // These four adds run before the showAdForPage(0) call below, which reads index 0 of this
        // list.
        adUnitIds.add(getString(R.string.native_intro_1))
        adUnitIds.add(getString(R.string.native_intro_2))
        adUnitIds.add(getString(R.string.native_intro_3))
        adUnitIds.add(getString(R.string.native_intro_4))
        // Page 0's ad is handled here because setupViewPager keeps the pager on position 0. No
        // page change happens at startup, so this first ad is not left to onPageSelected.
        if (AdConfig.isLoadNativeIntro1) {
            binding.frAds.show()
            if (NativeAdManager.getIntro1Ad() != null) {
                showNativeAd(
                    NativeAdManager.getIntro1Ad()!!
                )
            } else {
                showAdForPage(0)
            }
        } else {
            binding.frAds.gone()
        }
        setupViewPager()
        // The home native ad is prefetched only when the stored open count is non-zero; with a
        // count of 0 this step is skipped.
        if (UnitPrefs.getOpenCount(this) != 0) {
            loadHomeNativeAd()
        }
        // The interstitial is loaded only when none is cached. Once the ad finishes, onAdFinished
        // clears the cached ad, so a later visit loads a fresh one.
        if (InterstitialAdManager.getIntroAd() == null
            && NetworkUtil.isNetworkAvailable(this)
            && AdConfig.isLoadInterIntro
            && AdManager.getInstance().isAdsEnabled()
        ) {
            InterstitialAdManager.loadIntroAd(this)
        }
    }

    override fun initListeners() {
        // Positions 0 to 2 step forward one page. Position 3, the last of four, leaves the intro,
        // with or without an interstitial.
        binding.btnNext.onClick(1000) {
            if (binding.profileViewpager.currentItem < 3) {
                binding.profileViewpager.currentItem = binding.profileViewpager.currentItem + 1
            } else {
                // These are the same checks used for preloading, except that a cached ad must now
                // exist. If any check fails, the user goes straight on without an ad.
                if (InterstitialAdManager.getIntroAd() != null
                    && NetworkUtil.isNetworkAvailable(this@IntroActivity)
                    && AdConfig.isLoadInterIntro
                    && AdManager.getInstance().isAdsEnabled()
                ) {
                    AdManager.getInstance().showInterstitialAd(this@IntroActivity,
                        InterstitialAdManager.getIntroAd(),
                        object : AdCallback() {
                            // Navigation waits for the ad to close, so the next screen opens only
                            // after the interstitial is dismissed.
                            override fun onAdClosed() {
                                super.onAdClosed()
                                navigateToNextScreen()
                            }

                            // Clearing the cached ad prevents this interstitial from being shown
                            // again and lets initData load a new one next time.
                            override fun onAdFinished() {
                                super.onAdFinished()
                                InterstitialAdManager.setIntroAd(null)
                            }
                        })
                } else {
                    navigateToNextScreen()
                }
            }
        }

        binding.profileViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Both scroll callbacks refresh the dots from currentItem, not from position, so the
            // dots track whichever page the pager currently treats as selected.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                updateDots()
            }

            // Each branch sets the page text and then either shows a cached ad, starts a load
            // through showAdForPage, or hides the ad frame.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvTitle.text = getString(R.string.title_intro1)
                        binding.tvDescription.text = getString(R.string.content_intro1)
                        binding.btnNext.text = getString(R.string.next)
                        // Pages 0 and 2 need only their own flag; pages 1 and 3 also require
                        // AdManager.getInstance().isAdsEnabled().
                        if (AdConfig.isLoadNativeIntro1) {
                            if (NativeAdManager.getIntro1Ad() != null) {
                                showNativeAd(
                                    NativeAdManager.getIntro1Ad()!!
                                )
                            } else {
                                showAdForPage(0)
                            }
                        } else {
                            binding.frAds.gone()
                        }
                    }

                    1 -> {
                        binding.tvTitle.text = getString(R.string.title_intro2)
                        binding.tvDescription.text = getString(R.string.content_intro2)
                        binding.btnNext.text = getString(R.string.next)
                        if (AdConfig.isLoadNativeIntro2) {
                            if (AdManager.getInstance().isAdsEnabled()) {
                                if (NativeAdManager.getIntro2Ad() != null) {
                                    showNativeAd(
                                        NativeAdManager.getIntro2Ad()!!
                                    )
                                } else {
                                    showAdForPage(1)
                                }
                            } else {
                                binding.frAds.gone()
                            }

                        } else {
                            binding.frAds.gone()
                        }
                    }

                    2 -> {
                        binding.tvTitle.text = getString(R.string.title_intro3)
                        binding.tvDescription.text = getString(R.string.content_intro3)
                        binding.btnNext.text = getString(R.string.next)
                        if (AdConfig.isLoadNativeIntro3) {
                            if (NativeAdManager.getIntro3Ad() != null) {
                                showNativeAd(
                                    NativeAdManager.getIntro3Ad()!!
                                )
                            } else {
                                showAdForPage(2)
                            }
                        } else {
                            binding.frAds.gone()
                        }
                    }

                    3 -> {
                        binding.tvTitle.text = getString(R.string.title_intro4)
                        binding.tvDescription.text = getString(R.string.content_intro4)
                        binding.btnNext.text = getString(R.string.next)
                        if (AdConfig.isLoadNativeIntro4) {
                            if (AdManager.getInstance().isAdsEnabled()) {
                                if (NativeAdManager.getIntro4Ad() != null) {
                                    showNativeAd(
                                        NativeAdManager.getIntro4Ad()!!
                                    )
                                } else {
                                    showAdForPage(3)
                                }
                            } else {
                                binding.frAds.gone()
                            }

                        } else {
                            binding.frAds.gone()
                        }
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                updateDots()
            }
        })
    }

    /**
     * Exactly one of the four dots gets the selected drawable, the one matching currentItem. A
     * position outside 0 to 3 leaves all dots unchanged.
     */
    fun updateDots() {
        when (binding.profileViewpager.currentItem) {
            0 -> {
                binding.imgCircle1.setImageResource(R.drawable.ic_dot_selected)
                binding.imgCircle2.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle3.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle4.setImageResource(R.drawable.ic_dot_non_select)
            }

            1 -> {
                binding.imgCircle1.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle2.setImageResource(R.drawable.ic_dot_selected)
                binding.imgCircle3.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle4.setImageResource(R.drawable.ic_dot_non_select)
            }

            2 -> {
                binding.imgCircle1.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle2.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle3.setImageResource(R.drawable.ic_dot_selected)
                binding.imgCircle4.setImageResource(R.drawable.ic_dot_non_select)

            }

            3 -> {
                binding.imgCircle1.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle2.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle3.setImageResource(R.drawable.ic_dot_non_select)
                binding.imgCircle4.setImageResource(R.drawable.ic_dot_selected)
            }
        }
    }

    override fun createViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * MainActivity opens only when notifications are granted and isStorageRequested is false. For
     * example, granted notifications with isStorageRequested true still lead to
     * PermissionActivity.
     */
    private fun navigateToNextScreen() {
        val notificationsGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        val storageRequested = UnitPrefs.isStorageRequested(this)
        if (notificationsGranted && !storageRequested) {
            openActivity(MainActivity::class.java)
        } else {
            openActivity(PermissionActivity::class.java)
        }
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /**
     * The adapter's count is read before the adapter is attached, which also creates it through
     * the lazy delegate.
     */
    private fun setupViewPager() {
        binding.profileViewpager.offscreenPageLimit = adapter.count
        binding.profileViewpager.adapter = adapter
        binding.profileViewpager.currentItem = 0
    }

    /** Loads the native ad of the given intro page, unless a load is already running. */
    private fun showAdForPage(index: Int) {
        // The frame is shown up front. Every exit that cannot show an ad clears it, hides it and
        // resets adLoading.
        binding.frAds.show()
        if (!AdsConsent.getInstance(this).canRequestAds() || !NetworkUtil.isNetworkAvailable(this)) {
            binding.frAds.removeAllViews()
            binding.frAds.gone()
            adLoading = false
            return
        }

        // This check comes after the consent and network checks, so a blocked request still hides
        // the frame even while a load is pending.
        if (adLoading) return
        adLoading = true

        try {
            // An index outside 0 to 3 throws here. The catch below treats that exception like a
            // failed load.
            val adUnitId: String = adUnitIds.get(index)
            AdManager.getInstance().loadNativeAd(this, adUnitId, object : AdCallback() {
                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    binding.frAds.removeAllViews()
                    binding.frAds.gone()
                    adLoading = false
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    // The layout follows isAdsEnabled at the moment the ad arrives, using the same
                    // rule as showNativeAd.
                    val layoutRes: Int = if (AdManager.getInstance().isAdsEnabled()) {
                        R.layout.layout_native_above_button
                    } else {
                        R.layout.layout_native
                    }

                    // The ad view is inflated with no parent and then becomes the frame's only
                    // child through removeAllViews and addView.
                    val adView: NativeAdView =
                        LayoutInflater.from(this@IntroActivity).inflate(layoutRes, null) as NativeAdView
                    binding.frAds.removeAllViews()
                    binding.frAds.addView(adView)
                    AdManager.getInstance().populateNativeAd(nativeAd, adView)
                    adLoading = false
                }
            })
        } catch (e: Exception) {
            binding.frAds.removeAllViews()
            binding.frAds.gone()
            adLoading = false
        }
    }


    /**
     * The home ad is requested only when its config flag is on, consent allows ad requests and the
     * network is up. runOnUiThread runs the load at once when already called on the UI thread.
     */
    private fun loadHomeNativeAd() {
        if (AdConfig.isLoadNativeHome && AdsConsent.getInstance(this).canRequestAds() && NetworkUtil.isNetworkAvailable(this)) {
            runOnUiThread { loadHomeNativeAdNow(this) }
        }
    }

    private fun loadHomeNativeAdNow(activity: IntroActivity) {
        NativeAdManager.loadHomeNative(activity)
    }

    /**
     * This shows an already-cached ad and does not touch adLoading. It makes the frame visible
     * itself, because a previous page may have hidden it.
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        val layoutRes: Int = if (AdManager.getInstance().isAdsEnabled()) {
            R.layout.layout_native_above_button
        } else {
            R.layout.layout_native
        }
        val adView: NativeAdView = LayoutInflater.from(this).inflate(layoutRes, null) as NativeAdView
        binding.frAds.show()
        binding.frAds.removeAllViews()
        binding.frAds.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }
}

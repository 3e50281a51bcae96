/*
 * Hosts a four-page pager driven by a bottom menu and puts interstitial ads in front of page
 * switches and the add-tracker flow. Preloading of native, banner and two interstitial ads waits
 * for the consent callback. Home, report and blog switches share one 20-second throttle kept in
 * preferences; when an ad shows, a page-specific callback moves the pager after it closes. The
 * add-tracker dialog opens one of four entry activities, either directly or after the create
 * interstitial closes or fails. The navigator is told to show or hide its native ad around dialogs
 * and ads.
 */
package com.pritevik.bptracking.diabetestracker.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import prefs.PreferenceHelper;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.home.blood_oxygen.AddTrackerBloodOxygenActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_pressure.AddTrackerBloodPressureActivity;
import com.pritevik.bptracking.diabetestracker.view.home.blood_sugar.AddTrackerBloodSugarActivity;
import com.pritevik.bptracking.diabetestracker.view.home.temperature.AddTrackerTemperatureActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AdsConsent;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.MainActivityListener;
import app.ads.helpers.NativeAdManager;
import app.ads.helpers.NetworkUtil;
import app.ads.helpers.PrefsUtils;
import app.ads.helpers.UnitPrefs;

import app.databinding.ActivityMainBinding;

import app.dialog.ExitDialog;
import dialog.RateCallback;

import tracker.AddTrackerDialog;

import adapter.MainPagerAdapter;

import banner.BannerConfig;

import callback.AdCallback;

import java.util.Calendar;
import java.util.Locale;

import base.BaseActivity;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private MainPagerAdapter pagerAdapter;
    /**
     * Scratch copy of the stored TIME_20_SECOND value; every page switch reloads it from
     * preferences before comparing, so its starting 0 is never used.
     */
    private long lastAdTime = 0;
    /**
     * Set from the is_success launch extra; it is false when the extra is absent, so a normal
     * launch shows no success image.
     */
    private boolean isSuccess = false;
    /**
     * Single AddTrackerDialog built in setupAddTrackerDialog and reused on each ADD_TRACKER; its
     * close button and the create-ad close callbacks dismiss it.
     */
    private Dialog dialog;
    /**
     * Default locale language captured once in onCreate and read only by setSuccessImage.
     */
    String language;
    /**
     * Null until setNavigator is called; every use dereferences it directly, so each of those
     * paths needs that call to have happened first.
     */
    MainActivityListener navigator;

    public void setNavigator(MainActivityListener navigator) {
        this.navigator = navigator;
    }

    @Override
    protected ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // All ad loading below happens inside the Runnable passed to adsConsent.gatherConsent, not directly in
        // initViews.
        AdsConsent adsConsent = AdsConsent.getInstance(MainActivity.this);
        // When ads can't be requested yet, stored consent is cleared first, so gathering starts
        // from a reset state.
        if (!adsConsent.canRequestAds()) {
            adsConsent.resetConsent();
        }
        adsConsent.gatherConsent(MainActivity.this, new Runnable() {
            @Override
            public void run() {
                // Native ads are requested only while the shared cache is empty, so a repeated run
                // does not issue another request while one is held.
                if (NativeAdManager.Companion.getAllAd() == null) {
                    NativeAdManager.Companion.loadAllNative(MainActivity.this);
                }
                // Exactly one banner kind is requested: the collapsible one when AdManager.getInstance().isAdsEnabled() is
                // true, otherwise the adaptive one.
                if (AdManager.getInstance().isAdsEnabled()) {
                    loadCollapsibleBannerAd();
                } else {
                    loadBannerAd();
                }
                // Posted to the root so it runs after the first layout, when the pager has made the
                // home page and it has called setNavigator.
                binding.getRoot().post(() -> navigator.loadNativeAd());
                // Each interstitial is preloaded only if none is cached, the network is up, its
                // own flag is on and AdManager.getInstance().isAdsEnabled() holds. The add-tracker and page-switch paths read
                // these cached ads later.
                if (InterstitialAdManager.Companion.getRandomAd() == null && NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterRandom && AdManager.getInstance().isAdsEnabled()) {
                    InterstitialAdManager.Companion.loadRandomAd(MainActivity.this);
                }
                // The create interstitial cached here is the one that all four showAdThen methods
                // read.
                if (InterstitialAdManager.Companion.getCreateAd() == null && NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterCreate && AdManager.getInstance().isAdsEnabled()) {
                    InterstitialAdManager.Companion.loadCreateAd(MainActivity.this);
                }
            }
        });
        pagerAdapter = new MainPagerAdapter(this, false);
        binding.vpMain.setAdapter(pagerAdapter);
        // With swiping off, the page changes only through setCurrentItem calls from handleMenuItem
        // and the ad callbacks.
        binding.vpMain.setUserInputEnabled(false);
        // All four pages stay alive, so the home page (the navigator) exists whatever page is shown.
        binding.vpMain.setOffscreenPageLimit(3);

        // Fills the dialog field that ADD_TRACKER and the create-ad callbacks use; it is null
        // until this runs.
        setupAddTrackerDialog();
    }
    /**
     * Each tracker button uses the same gate: with network up and AdConfig.isLoadInterCreate on,
     * canShowInterstitial chooses between the ad path and a direct start; otherwise the entry
     * activity opens at once. Example: network up, flag on and canShowInterstitial false gives a
     * direct startActivity with no ad.
     */
    private void setupAddTrackerDialog() {
        dialog = new AddTrackerDialog(this, new AddTrackerDialog.OnTrackerClickListener() {
            @Override
            public void onBloodOxygenClick() {
                if (NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterCreate) {
                    if (canShowInterstitial()) {
                        MainActivity.this.showAdThenOpenBloodOxygen();
                    } else {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodOxygenActivity.class));
                    }
                } else {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodOxygenActivity.class));
                }
            }

            @Override
            public void onTemperatureClick() {
                if (NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterCreate) {
                    if (canShowInterstitial()) {
                        MainActivity.this.showAdThenOpenTemperature();
                    } else {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerTemperatureActivity.class));
                    }
                } else {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerTemperatureActivity.class));
                }
            }

            @Override
            public void onBloodPressureClick() {
                if (NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterCreate) {
                    if (canShowInterstitial()) {
                        MainActivity.this.showAdThenOpenBloodPressure();
                    } else {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodPressureActivity.class));
                    }
                } else {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodPressureActivity.class));
                }
            }

            @Override
            public void onBloodSugarClick() {
                if (NetworkUtil.isNetworkAvailable(MainActivity.this) && AdConfig.isLoadInterCreate) {
                    if (canShowInterstitial()) {
                        MainActivity.this.showAdThenOpenBloodSugar();
                    } else {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodSugarActivity.class));
                    }
                } else {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodSugarActivity.class));
                }
            }

            @Override
            public void onCloseClick() {
                // Closing undoes what ADD_TRACKER did: dismiss, notify the navigator, bring back
                // its native ad, then the banner and the create button.
                dialog.dismiss();
                navigator.onDismiss();
                navigator.showNativeAd();
                // The banner comes back only when AdConfig.isLoadBannerAll is on, so a banner
                // hidden because of that flag stays hidden.
                if (AdConfig.isLoadBannerAll) {
                    binding.banner.setVisibility(View.VISIBLE);
                }
                binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Every bottom-menu action is routed to handleMenuItem.
        binding.bottomMenu.setListener(this, this::handleMenuItem);
    }
    /**
     * Confirming finishes the activity; cancelling only dismisses the dialog and leaves the
     * activity running.
     */
    private void showExitDialog() {
        ExitDialog dialog = new ExitDialog(this);
        dialog.setListener(new ExitDialog.OnExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void hideSuccessBanner() {
        // Runs once, 2000 ms after onCreate shows the success image.
        binding.imgInformSuccess.setVisibility(View.GONE);
    }

    /**
     * Runs when the dialog is cancelled rather than closed with its button; only the create button
     * is restored here, not the banner or the native ad.
     */
    private void onAddDialogCancel(DialogInterface dialogInterface) {
        binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
    }

    /**
     * Maps menu actions to pager pages 0 to 3; home, report and blog may first show the random
     * interstitial, while settings never does.
     */
    private void handleMenuItem(BottomMenu.BottomMenuAction action) {
        switch (action) {
            // Opening the dialog hides the native ad and banner and switches the create button to
            // INVISIBLE. Every close path sets it back to VISIBLE.
            case ADD_TRACKER -> {
                dialog.show();
                navigator.hideNativeAd();
                binding.banner.setVisibility(View.GONE);
                // Setting the listener again on each open replaces the earlier one, so only one
                // cancel handler is attached.
                dialog.setOnCancelListener(this::onAddDialogCancel);
                binding.bottomMenu.setVisibilityButtonCreate(View.INVISIBLE);
            }
            case OPEN_HOME -> {
                try {
                    // The interstitial is shown at most once every 20 seconds
                    lastAdTime =  PreferenceHelper.getLong(this, "TIME_20_SECOND", 0L);
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long delayAd = 20 * 1000L;
                    // Example: a stored time of 100000 ms lets the ad path run only once the clock
                    // passes 120000, and at exactly 120000 the strict > still blocks it. With
                    // nothing stored, the default 0 lets any current time pass.
                    if (currentTime > lastAdTime + delayAd) {
                        // The new timestamp is written before checking for a cached ad, so a
                        // switch with no ad ready still starts a fresh 20-second window.
                        PreferenceHelper.putLong(this, "TIME_20_SECOND", Calendar.getInstance().getTimeInMillis());
                        if (InterstitialAdManager.Companion.getRandomAd() != null && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadInterRandom && AdManager.getInstance().isAdsEnabled()) {
                            // The page is not changed here; HomeAdCallback moves to page 0 and
                            // restores the native ad after the ad closes.
                            AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getRandomAd(), new HomeAdCallback(this));
                        } else {
                            // With no ad ready or allowed, the switch happens at once and the home
                            // native ad is brought back.
                            if (binding.vpMain.getCurrentItem() != 0) {
                                binding.vpMain.setCurrentItem(0);
                            }
                            navigator.showNativeAd();
                        }
                    } else {
                        // Inside the window no ad is tried at all.
                        if (binding.vpMain.getCurrentItem() != 0) {
                            binding.vpMain.setCurrentItem(0);
                        }
                        navigator.showNativeAd();
                    }
                }
                catch (Exception e){
                    // Any exception from the preference, clock or ad calls falls back to a plain
                    // switch, so the tap still changes the page.
                    if (binding.vpMain.getCurrentItem() != 0) {
                        binding.vpMain.setCurrentItem(0);
                    }
                    navigator.showNativeAd();
                }
            }
            // Uses the same throttle and shared key as OPEN_HOME but targets page 1;
            // ReportAdCallback does the switch after an ad, and no native ad call is made.
            case OPEN_REPORT -> {
                try{
                    lastAdTime =  PreferenceHelper.getLong(this, "TIME_20_SECOND", 0L);
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long delayAd = 20 * 1000L;
                    if (currentTime > lastAdTime + delayAd) {
                        PreferenceHelper.putLong(this, "TIME_20_SECOND", Calendar.getInstance().getTimeInMillis());
                        if (InterstitialAdManager.Companion.getRandomAd() != null && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadInterRandom && AdManager.getInstance().isAdsEnabled()) {
                            AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getRandomAd(), new ReportAdCallback(this));
                        } else {
                            if (binding.vpMain.getCurrentItem() != 1) {
                                binding.vpMain.setCurrentItem(1);
                            }
                        }
                    } else {
                        if (binding.vpMain.getCurrentItem() != 1) {
                            binding.vpMain.setCurrentItem(1);
                        }
                    }
                }
                catch (Exception e){
                    if (binding.vpMain.getCurrentItem() != 1) {
                        binding.vpMain.setCurrentItem(1);
                    }
                }
            }
            // Same flow as OPEN_REPORT, targeting page 2 with BlogAdCallback.
            case OPEN_BLOG -> {
                try{
                    lastAdTime =  PreferenceHelper.getLong(this, "TIME_20_SECOND", 0L);
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long delayAd = 20 * 1000L;
                    if (currentTime > lastAdTime + delayAd) {
                        PreferenceHelper.putLong(this, "TIME_20_SECOND", Calendar.getInstance().getTimeInMillis());
                        if (InterstitialAdManager.Companion.getRandomAd() != null && NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadInterRandom && AdManager.getInstance().isAdsEnabled()) {
                            AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getRandomAd(), new BlogAdCallback(this));
                        } else {
                            if (binding.vpMain.getCurrentItem() != 2) {
                                binding.vpMain.setCurrentItem(2);
                            }
                        }
                    } else {
                        if (binding.vpMain.getCurrentItem() != 2) {
                            binding.vpMain.setCurrentItem(2);
                        }
                    }
                }
                catch (Exception e){
                    if (binding.vpMain.getCurrentItem() != 2) {
                        binding.vpMain.setCurrentItem(2);
                    }
                }
            }
            // Settings switches without any ad or throttle check and leaves the stored timestamp
            // untouched.
            case OPEN_SETTING -> {
                if (binding.vpMain.getCurrentItem() != 3) {
                    binding.vpMain.setCurrentItem(3);
                }
            }
        }
    }
    /**
     * Requires network, AdConfig.isLoadBannerAll and AdManager.getInstance().isAdsEnabled(). Otherwise the banner view is set to GONE so
     * it takes no layout space.
     */
    private void loadBannerAd() {
        if (NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerAll && AdManager.getInstance().isAdsEnabled()) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            bannerConfig.adUnitId = getString(R.string.banner_all);
            bannerConfig.bannerSize = BannerConfig.BannerSize.Adaptive;
            // cbFetchInterval is turned into text and parsed as an int, so its string form must be
            // a plain whole number in int range or parseInt throws NumberFormatException; the same
            // value feeds both the delay field and setRefreshRate.
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            // The ad container and its shimmer placeholder are looked up by id and handed to
            // AdManager, which fills them.
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        }else {
            binding.banner.setVisibility(View.GONE);
        }
    }
    /**
     * Only called when AdManager.getInstance().isAdsEnabled() is true, so that check is not repeated here. It uses its own
     * flag and ad unit.
     */
    private void loadCollapsibleBannerAd() {
        if (NetworkUtil.isNetworkAvailable(this) && AdConfig.isLoadBannerCollapse) {
            BannerConfig.BannerConfigBuilder bannerConfig = new BannerConfig.BannerConfigBuilder();
            // Uses a different ad unit and the CollapsibleBottom size, but the same refresh value
            // and target views as loadBannerAd.
            bannerConfig.adUnitId = getString(R.string.banner_colapse);
            bannerConfig.bannerSize = BannerConfig.BannerSize.CollapsibleBottom;
            bannerConfig.refreshDelay = Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval));
            bannerConfig.setRefreshRate(Integer.parseInt(String.valueOf(AdConfig.cbFetchInterval)));
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig);
        }else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cached create interstitial and opens AddTrackerBloodOxygenActivity however the ad
     * ends: on close after tidying the dialog, or at once on a load or show failure.
     */
    private void showAdThenOpenBloodOxygen() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getCreateAd(), new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Impression time goes under two keys separate from TIME_20_SECOND, so a create ad
                // does not reset the page-switch throttle.
                PreferenceHelper.putLong(MainActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                PreferenceHelper.putLong(MainActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the entry activity opens with the dialog still showing and without
                // preloading another create ad.
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodOxygenActivity.class));
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodOxygenActivity.class));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Starts loading the next create ad so that a later tracker tap can show one.
                InterstitialAdManager.Companion.loadCreateAd(MainActivity.this);
                dialog.dismiss();
                // Dismissing here bypasses onCloseClick, so the create button is restored by hand;
                // the banner and the native ad are not.
                binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodOxygenActivity.class));
            }
        });
    }
    /**
     * Same flow as showAdThenOpenBloodOxygen, ending in AddTrackerBloodPressureActivity.
     */
    private void showAdThenOpenBloodPressure() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getCreateAd(), new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                PreferenceHelper.putLong(MainActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                PreferenceHelper.putLong(MainActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                MainActivity.this.startActivity(new Intent(MainActivity.this,AddTrackerBloodPressureActivity.class));
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodPressureActivity.class));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                InterstitialAdManager.Companion.loadCreateAd(MainActivity.this);
                dialog.dismiss();
                binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
                MainActivity.this.startActivity(new Intent(MainActivity.this,AddTrackerBloodPressureActivity.class));
            }
        });
    }
    /**
     * Same flow as showAdThenOpenBloodOxygen, ending in AddTrackerBloodSugarActivity.
     */
    private void showAdThenOpenBloodSugar() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getCreateAd(), new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                PreferenceHelper.putLong(MainActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                PreferenceHelper.putLong(MainActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodSugarActivity.class));
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodSugarActivity.class));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                InterstitialAdManager.Companion.loadCreateAd(MainActivity.this);
                dialog.dismiss();
                binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerBloodSugarActivity.class));
            }
        });
    }
    /**
     * Same flow as showAdThenOpenBloodOxygen, ending in AddTrackerTemperatureActivity.
     */
    private void showAdThenOpenTemperature() {
        AdManager.getInstance().showInterstitial(this, InterstitialAdManager.Companion.getCreateAd(), new AdCallback() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                PreferenceHelper.putLong(MainActivity.this, "TIME_15_SECOND", Calendar.getInstance().getTimeInMillis());
                PreferenceHelper.putLong(MainActivity.this, "TURN_ON_OFF_RESUME_15S", Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerTemperatureActivity.class));
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerTemperatureActivity.class));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                InterstitialAdManager.Companion.loadCreateAd(MainActivity.this);
                dialog.dismiss();
                binding.bottomMenu.setVisibilityButtonCreate(View.VISIBLE);
                MainActivity.this.startActivity(new Intent(MainActivity.this, AddTrackerTemperatureActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Users who have not rated get the rating dialog when the open count is 1, 3 or 5; every
        // other case, including rated users, gets the exit dialog. Example: a count of 2 shows the
        // exit dialog and a count of 3 shows the rating dialog.
        if (!UnitPrefs.isRated(this)) {
            int openCount = UnitPrefs.getOpenCount(this);
            if (openCount != 1 && openCount != 3 && openCount != 5) {
                showExitDialog();
            } else {
                // The native ad is hidden before the rating dialog opens, and none of the rating
                // callbacks bring it back.
                navigator.hideNativeAd();
                showRateDialog(this, new RateCallback() {
                    @Override
                    public void onRated() {
                        // Calls the base onClose and does not finish, so the activity stays open
                        // after rating.
                        super.onClose();
                    }
                    @Override
                    public void onClose() {
                        super.onClose();
                        // Closing or choosing later finishes the activity, so back exits once the
                        // prompt is gone.
                        finish();
                    }
                    @Override
                    public void onLater() {
                        super.onClose();
                        finish();
                    }
                });
            }
        } else {
            showExitDialog();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are initialised before the open count is increased; the count rises on every
        // onCreate, including recreations after configuration changes.
        PrefsUtils.init(getApplicationContext());
        UnitPrefs.increaseOpenCount(this);

        language = Locale.getDefault().getLanguage();

        // When launched with is_success true, the success image shows for 2000 ms.
        isSuccess = getIntent().getBooleanExtra("is_success", false);
        if (isSuccess) {
            binding.imgInformSuccess.setVisibility(View.VISIBLE);
            setSuccessImage(
                    R.drawable.inform_success,
                    R.drawable.inform_success_fr,
                    R.drawable.inform_success_pt,
                    R.drawable.inform_success_es,
                    R.drawable.inform_success_hi
            );
            // The no-argument Handler binds to the current thread's looper, the main thread in
            // onCreate, so hideSuccessBanner runs on the UI thread.
            new Handler().postDelayed(this::hideSuccessBanner, 2000);
        }
        Window window = getWindow();
        // setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // This native load runs in onCreate, outside the consent callback, whenever its flag is
        // on.
        if (AdConfig.isLoadNativeDiscover1){
            NativeAdManager.Companion.loadDiscoverNative(this);
        }
    }
    /**
     * Picks one of five drawables by language code; any other code matches no case and leaves the
     * image as the layout set it.
     */
    private void setSuccessImage(int enImage, int frImage, int ptImage, int esImage, int hiImage) {
        switch (language) {
            case "fr" -> binding.imgInformSuccess.setImageResource(frImage);
            case "pt" -> binding.imgInformSuccess.setImageResource(ptImage);
            case "hi" -> binding.imgInformSuccess.setImageResource(hiImage);
            case "es" -> binding.imgInformSuccess.setImageResource(esImage);
            case "en" -> binding.imgInformSuccess.setImageResource(enImage);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity restores the home native ad and refills the native cache when
        // it is empty.
        navigator.showNativeAd();
        if (NativeAdManager.Companion.getAllAd() == null) {
            NativeAdManager.Companion.loadAllNative(this);
        }
    }

}

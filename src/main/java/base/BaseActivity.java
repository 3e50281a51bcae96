/*
 * Base for every screen. It applies the saved language, makes the subclass's binding the content
 * view and then runs the setup hooks in a fixed order. It also guards interstitials by time: each
 * show is refused until AdConfig.intervalShowInterstitial seconds have passed since the stored
 * "TIME_15_SECOND" timestamp. That check, and the back ad being loaded, decide whether a callback
 * hears of a closed ad or of none. The rating dialog records the rating before it opens the store
 * or feedback screen.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdError;
import com.nlbn.ads.util.AdManager;
import com.pritevik.bptracking.diabetestracker.view.setting.FeedbackActivity;

import app.ads.helpers.AdConfig;
import app.ads.helpers.InterstitialAdManager;
import app.ads.helpers.UnitPrefs;
import app.dialog.RatingDialog;
import callback.AdCallback;
import dialog.AdDialogCallback;
import dialog.DialogCallback;
import dialog.RateCallback;
import prefs.LanguagePrefs;
import prefs.PreferenceHelper;

/**
 * Every screen: applies the saved language, sets the binding's root as content, then runs the
 * hooks in order: toolbar, views, data, observers, listeners.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Null until onCreate has called createViewBinding; the hooks and later callbacks can rely on
     * it.
     */
    public VB binding;

    protected abstract VB createViewBinding();

    protected void setupToolbar() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initObserver() {
    }

    protected void initListeners() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before the binding is inflated, so the layout is built
        // under the saved locale.
        LanguagePrefs.applyLocale(this);
        super.onCreate(savedInstanceState);
        // Called once per onCreate; it must return a non-null binding because getRoot is called on
        // it at once.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        setupToolbar();
        initViews();
        initData();
        initObserver();
        initListeners();
    }

    /** True once the interval since the last interstitial ("TIME_15_SECOND") has passed. */
    protected boolean canShowInterstitial() {
        return canShowInterstitial(this);
    }

    /**
     * Compares now with the last stored show time in milliseconds. With an interval of 15 and a
     * stored time of 0 it is true. If the last show was 10,000 ms ago it is false, since 10,000 <
     * 15,000. It only reads the timestamp and never updates it.
     */
    public static boolean canShowInterstitial(Context context) {
        long last = PreferenceHelper.getLong(context, "TIME_15_SECOND", 0L);
        return System.currentTimeMillis() - last >= AdConfig.intervalShowInterstitial * 1000L;
    }

    /** Shows the loaded back interstitial, if any, then reports how it ended. */
    public void showInterstitialThen(Activity activity, DialogCallback callback) {
        // No loaded back ad and a too-recent show both end in onNoAd at once, so the caller's next
        // step still runs.
        if (InterstitialAdManager.backAd == null || !canShowInterstitial()) {
            callback.onNoAd();
            return;
        }
        // Only close and failed-to-show are overridden. Other outcomes are ignored, and a failed
        // show is reported the same way as no ad.
        AdManager.getInstance().showInterstitial(activity, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                callback.onNoAd();
            }
        });
    }

    /** Offers the loaded back interstitial before a save; reports how it ended. */
    public void showAdDialog(Activity activity, AdDialogCallback callback) {
        // Same gate as showInterstitialThen, but reported through onFailed.
        if (InterstitialAdManager.backAd == null || !canShowInterstitial()) {
            callback.onFailed();
            return;
        }
        AdManager.getInstance().showInterstitial(activity, InterstitialAdManager.backAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                callback.onClosed();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                callback.onFailed();
            }
        });
    }

    /** Five stars open the store page, four open feedback; either counts as rated. */
    public void showRateDialog(Activity activity, RateCallback callback) {
        // A new dialog for each call; each of the three listener paths dismisses it before going
        // on.
        RatingDialog dialog = new RatingDialog(activity);
        dialog.setListener(new RatingDialog.RatingListener() {
            @Override
            public void onRateUs() {
                // Marked rated before leaving the app, so the state is saved even if the store
                // page does not open.
                UnitPrefs.markRated(activity);
                dialog.dismiss();
                // Opens the Play Store listing for this app's own package name.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                callback.onRated();
            }

            @Override
            public void onFeedback() {
                UnitPrefs.markRated(activity);
                dialog.dismiss();
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                callback.onRated();
            }

            @Override
            public void onDismiss() {
                // Closing without choosing marks nothing, and the callback hears onClose instead
                // of onRated.
                dialog.dismiss();
                callback.onClose();
            }
        });
        dialog.show();
    }
}

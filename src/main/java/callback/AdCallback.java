package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback for every ad request and show. Callers override only the outcomes they care about. The
 * failed-to-load variants hand on to one another, so a load failure reaches whichever one the
 * caller overrides.
 */
public class AdCallback {
    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFinished() {
    }

    public void onNextAction() {
    }

    public void onAdSkipped() {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }

    public void onAdFailed() {
    }

    public void onAdFailedToLoad() {
        onAdFailed();
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad();
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}

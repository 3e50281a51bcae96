package dialog;

/** Outcome of BaseActivity.showInterstitialThen: the ad was closed, or there was none to show. */
public class DialogCallback {
    public void onConfirmed() {
    }

    public void onCancelled() {
    }

    public void onAdClosed() {
    }

    public void onNoAd() {
    }
}

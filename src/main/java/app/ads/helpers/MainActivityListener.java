package app.ads.helpers;

/** What MainActivity asks of its home page about the home native ad. */
public interface MainActivityListener {
    void loadNativeAd();

    void showNativeAd();

    void hideNativeAd();

    void onDismiss();
}

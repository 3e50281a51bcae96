// Stand-in for the ad SDK's consent helper, which is not served here: consent counts as given, so ads may be requested
// and the Runnable handed to gatherConsent runs at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public class AdsConsent {
    private static final AdsConsent INSTANCE = new AdsConsent();

    public static AdsConsent getInstance(Context context) {
        return INSTANCE;
    }

    public boolean canRequestAds() {
        return true;
    }

    public void resetConsent() {
    }

    public void gatherConsent(Activity activity, Runnable onDone) {
        onDone.run();
    }
}

// Stand-in for the Google Mobile Ads SDK, which is not served here: a loaded interstitial (never produced, as no ad fills).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}

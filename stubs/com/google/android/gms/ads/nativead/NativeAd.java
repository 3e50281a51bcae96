// Stand-in for the Google Mobile Ads SDK, which is not served here: a loaded native ad (never produced, as no ad fills).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}

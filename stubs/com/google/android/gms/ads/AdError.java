// Stand-in for the Google Mobile Ads SDK, which is not served here: an ad error with no fields the app reads.
package com.google.android.gms.ads;

public class AdError {
}

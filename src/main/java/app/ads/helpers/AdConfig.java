/*
 * Keeps the app-wide ad switches as mutable static fields, and wraps RemoteConfigClient for the
 * fetch and for typed lookups. Callers read the fields directly. The static methods only pass
 * calls through to the client, so copying remote values into the fields is up to the caller.
 */
package app.ads.helpers;

import remoteconfig.RemoteConfigClient;

/**
 * Ad switches read across the app. SplashActivity copies them from remote config when the fetch
 * succeeds; otherwise these defaults stand.
 */
public class AdConfig {
    /**
     * Every switch starts as true, so all placements stay on until a caller overwrites them.
     */
    public static boolean isLoadBannerAll = true;
    public static boolean isLoadBannerCollapse = true;
    public static boolean isLoadInterBack = true;
    public static boolean isLoadInterCreate = true;
    public static boolean isLoadInterDiscover = true;
    public static boolean isLoadInterIntro = true;
    public static boolean isLoadInterItem = true;
    public static boolean isLoadInterRandom = true;
    public static boolean isLoadNativeDiscover1 = true;
    public static boolean isLoadNativeDiscover2 = true;
    public static boolean isLoadNativeExit = true;
    public static boolean isLoadNativeHome = true;
    public static boolean isLoadNativeIntro1 = true;
    public static boolean isLoadNativeIntro2 = true;
    public static boolean isLoadNativeIntro3 = true;
    public static boolean isLoadNativeIntro4 = true;
    public static boolean isLoadNativeLanguage = true;
    public static boolean isLoadNativeLanguageSelect = true;
    public static boolean isLoadNativeLanguageSetting = true;
    public static boolean isLoadNativePermission = true;
    public static boolean isLoadNativePermissionInapp = true;
    public static boolean isLoadNativePermissionNotify = true;
    public static boolean isLoadNativePermissionStorage = true;
    public static boolean isLoadNativeResult = true;
    public static boolean isLoadNativeUnit = true;
    public static boolean isLoadNativeUnitSelect = true;
    public static boolean isLoadNativeUnitSetting = true;
    /**
     * Both intervals start at 15. No unit is fixed in this class.
     */
    public static long cbFetchInterval = 15L;
    public static long intervalShowInterstitial = 15L;

    /**
     * Passes straight through to RemoteConfigClient. What the listener hears decides whether a
     * caller then updates the fields above.
     */
    public static void fetchAndActivate(RemoteConfigClient.OnCompleteListener listener) {
        RemoteConfigClient.fetchAndActivate(listener);
    }

    /**
     * Reads the client's value for key. It does not change the static fields.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        return RemoteConfigClient.getBoolean(key);
    }

    /**
     * Like getRemoteConfigBoolean, this returns the client's value and leaves the fields
     * untouched.
     */
    public static long getRemoteConfigLong(String key) {
        return RemoteConfigClient.getLong(key);
    }
}

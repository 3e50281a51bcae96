// Stand-in for the ad SDK's app-open (resume) ad manager, which is not served here: no resume ad is ever shown, so
// turning it off or on for a screen changes nothing.
package com.nlbn.ads.util;

public class AppResumeManager {
    private static final AppResumeManager INSTANCE = new AppResumeManager();

    public static AppResumeManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResume(Class<?> screen) {
    }

    public void enableAppResume(Class<?> screen) {
    }

    public void disableAppResume() {
    }
}

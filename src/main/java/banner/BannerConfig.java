package banner;

/** What a banner request asks for: its ad unit, its kind and its refresh rate in seconds. */
public class BannerConfig {
    public enum BannerSize { Adaptive, CollapsibleBottom }

    public static class BannerConfigBuilder {
        public String adUnitId;
        public BannerSize bannerSize;
        public int refreshDelay;

        public void setRefreshRate(int seconds) {
            refreshDelay = seconds;
        }
    }
}

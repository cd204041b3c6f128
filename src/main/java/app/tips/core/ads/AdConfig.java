/*
 * Holds process-wide ad settings as mutable statics that screens read and tests change: one switch
 * and the AdMob banner and interstitial unit ids.
 */
package app.tips.core.ads;

/**
 * AdMob settings. adsEnabled gates the banners and the shown interstitials, not the loads.
 */
public class AdConfig {
    public static boolean adsEnabled = true;
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
}

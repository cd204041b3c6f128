/*
 * Does for the Facebook Audience Network interstitial on MatchesActivity what MatchesAdListener
 * does for AdMob. On dismissal, facebookAdIndex gives the match number (1→"1", 2→"6", 3→"2",
 * 4→"3", 5→"4", 6→"5"), the detail screen opens and fInterstitialAd is reloaded. Any other index,
 * and every other callback, does nothing.
 */
package app.tips;

import com.melnofen.tipsguide.MatchesActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MatchesInterstitialListener implements InterstitialAdListener {

    public final MatchesActivity activity;
    public MatchesInterstitialListener(MatchesActivity activity){
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (activity.facebookAdIndex == 1) {
            // matchNo is set before openMatchDetail, then fInterstitialAd reloads for the
            // next tap.
            activity.matchNo = "1";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }

        if (activity.facebookAdIndex == 2) {
            // Index 2 opens match "6". Indexes 3 to 6 open the match one below their own number,
            // for example 5 gives "4".
            activity.matchNo = "6";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }

        if (activity.facebookAdIndex == 3) {
            activity.matchNo = "2";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }

        if (activity.facebookAdIndex == 4) {
            activity.matchNo = "3";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }
        if (activity.facebookAdIndex == 5) {
            activity.matchNo = "4";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }
        if (activity.facebookAdIndex == 6) {
            activity.matchNo = "5";
            activity.openMatchDetail();
            activity.fInterstitialAd.loadAd();
        }
    }

    /**
     * Load errors are ignored, so after a failure the ad is not requested again until another
     * dismissal.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

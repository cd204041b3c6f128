/*
 * When an AdMob interstitial closes on MatchesActivity, maps admobAdIndex to a match number, opens
 * that match's detail and reloads the ad. The mapping is not in order: 1→"1", 2→"6", 3→"2", 4→"3",
 * 5→"4", 6→"5". An index outside 1 to 6 does nothing, not even a reload.
 */
package app.tips;

import com.google.android.gms.ads.AdListener;
import com.melnofen.tipsguide.MatchesActivity;

public class MatchesAdListener extends AdListener {

    public final MatchesActivity activity;
    public MatchesAdListener(MatchesActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdClosed() {

        if (activity.admobAdIndex == 1) {
            // matchNo is a field shared on the activity, and it is set before openMatchDetail is
            // called.
            activity.matchNo = "1";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }

        if (activity.admobAdIndex == 2) {
            // Index 2 is the odd one out. Indexes 3 to 6 each map to one less than themselves, for
            // example 4 gives "3".
            activity.matchNo = "6";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }

        if (activity.admobAdIndex == 3) {
            activity.matchNo = "2";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }
        if (activity.admobAdIndex == 4) {
            activity.matchNo = "3";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }
        if (activity.admobAdIndex == 5) {
            activity.matchNo = "4";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }
        if (activity.admobAdIndex == 6) {
            activity.matchNo = "5";
            activity.openMatchDetail();
            activity.loadAdmobInterstitial();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {

    }
}

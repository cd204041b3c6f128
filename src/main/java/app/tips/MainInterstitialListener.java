/*
 * Does for MainActivity's Facebook Audience Network interstitial what MainAdListener does for
 * AdMob. On dismissal, facebookSelection picks the next step. A value of 1 opens MatchesActivity,
 * 2 opens HowDoIPlayActivity as "pointsystem" and 3 opens it as "howtoplay". Other values do
 * nothing. Every other callback is empty, so display, load, click and impression events have no
 * effect.
 */
package app.tips;

import android.content.Intent;

import app.util.NetworkUtils;

import com.melnofen.tipsguide.HowDoIPlayActivity;
import com.melnofen.tipsguide.MainActivity;
import com.melnofen.tipsguide.MatchesActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MainInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity ;
    public MainInterstitialListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        if(activity.facebookSelection==1){
            Intent intent= new Intent(activity, MatchesActivity.class);
            // Brings an existing MatchesActivity to the front and clears the activities above it,
            // instead of adding another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // The same interstitialAd object is reloaded, so the activity must have created it
            // before any dismissal can occur.
            activity.interstitialAd.loadAd();
        }
        if(activity.facebookSelection==2){

            // A new ad is loaded only when there is no connection, after the user is told.
            if (NetworkUtils.isConnected(activity)) {
                Intent intent= new Intent(activity.getApplicationContext(), HowDoIPlayActivity.class);
                intent.putExtra("type", "pointsystem");
                activity.startActivity(intent);
            }else {
                NetworkUtils.showNoConnection(activity);
                activity.interstitialAd.loadAd();
            }

        }
        // Like case 2, but the extra is "howtoplay".
        if(activity.facebookSelection==3){

            if (NetworkUtils.isConnected(activity)) {
                Intent i= new Intent(activity.getApplicationContext(), HowDoIPlayActivity.class);
                i.putExtra("type", "howtoplay");
                activity.startActivity(i);
            }else {
                NetworkUtils.showNoConnection(activity);
                activity.interstitialAd.loadAd();
            }

        }

    }

    /**
     * Errors are ignored, so a failed load is retried only by the reloads in the dismissal
     * branches above.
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

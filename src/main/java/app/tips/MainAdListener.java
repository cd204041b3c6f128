/*
 * Handles the closing of an AdMob interstitial on MainActivity by carrying out the step held in
 * admobSelection. A value of 1 opens MatchesActivity. A value of 2 opens HowDoIPlayActivity with
 * type "pointsystem", and 3 opens it with type "howtoplay". Values 2 and 3 need a connection, and
 * any other value does nothing.
 */
package app.tips;

import android.content.Intent;

import app.util.NetworkUtils;

import com.google.android.gms.ads.AdListener;
import com.melnofen.tipsguide.HowDoIPlayActivity;
import com.melnofen.tipsguide.MainActivity;
import com.melnofen.tipsguide.MatchesActivity;

public class MainAdListener extends AdListener {

    public final MainActivity activity;
    public MainAdListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        if(activity.admobSelection==1){
            Intent intent= new Intent(activity, MatchesActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MatchesActivity in the task forward and
            // closes the activities above it, so no second copy is stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Case 1 reloads the interstitial whether or not there is a connection.
            activity.loadAdmobInterstitial();
        }
        if(activity.admobSelection==2){

            // With no connection, the user is told and a new ad is loaded. With one, none is loaded.
            if (NetworkUtils.isConnected(activity)) {
                Intent intent= new Intent(activity.getApplicationContext(), HowDoIPlayActivity.class);
                intent.putExtra("type", "pointsystem");
                activity.startActivity(intent);
            }else {
                NetworkUtils.showNoConnection(activity);
                activity.loadAdmobInterstitial();
            }

        }
        // Works like case 2, except that the extra "type" is "howtoplay".
        if(activity.admobSelection==3){

            if (NetworkUtils.isConnected(activity)) {
                Intent i= new Intent(activity.getApplicationContext(), HowDoIPlayActivity.class);
                i.putExtra("type", "howtoplay");
                activity.startActivity(i);
            }else {
                NetworkUtils.showNoConnection(activity);
                activity.loadAdmobInterstitial();
            }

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

/*
 * Stand-in for the AdMob ad listener (an ad service, not rebuilt). The app overrides what it
 * needs; the rest does nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

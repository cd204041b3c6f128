/*
 * Stand-in for the AdMob ad listener (an ad service, not rebuilt). The app overrides what it
 * needs; the rest does nothing.
 */
package d.c.b.a.k;

public abstract class a {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

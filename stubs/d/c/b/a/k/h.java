/*
 * Stand-in for the AdMob interstitial (an ad service, not rebuilt). A load makes it loaded and
 * calls onAdLoaded; show() of a loaded ad calls onAdClosed, as if the user closed it at once.
 */
package d.c.b.a.k;

import android.content.Context;

public class h {

    public final Ad a = new Ad();
    private d.c.b.a.k.a listener;
    private boolean loaded;

    public h(Context context) {
    }

    /**
     * True while a loaded ad waits to be shown.
     */
    public boolean a() {
        return loaded;
    }

    public void a(d.c.b.a.k.a listener) {
        this.listener = listener;
    }

    public class Ad {

        public void setAdUnitId(String adUnitId) {
        }

        /**
         * Loads with the request's data.
         */
        public void zza(c_2.Data request) {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}

/*
 * Stand-in for the AdMob ad request and its builder (an ad service, not rebuilt). Nothing is sent
 * anywhere.
 */
package d.c.b.a.k;

public class c_2 {

    /**
     * What the interstitial loads with.
     */
    public final Data a;

    c_2(Data data) {
        a = data;
    }

    public static class Data {
        /**
         * Names a test device: no ads are served here, test or real.
         */
        public void zzae(String deviceId) {
        }
    }

    /**
     * The builder.
     */
    public static class a {
        public final Data a = new Data();

        /**
         * Builds the request.
         */
        public c_2 a() {
            return new c_2(a);
        }
    }
}

/*
 * Stand-in for the AdMob ad request and its builder (an ad service, not rebuilt). Nothing is sent
 * anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        /**
         * Names a test device: no ads are served here, test or real.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

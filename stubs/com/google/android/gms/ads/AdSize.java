/*
 * Stand-in for the AdMob ad size (an ad service, not rebuilt).
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}

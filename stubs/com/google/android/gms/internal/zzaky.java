/*
 * Stand-in for a Play-services internal that no registry serves: logs an error with its
 * throwable.
 */
package com.google.android.gms.internal;

import android.util.Log;

public class zzaky {

    public static void zzc(String message, Throwable throwable) {
        Log.e("zzaky", message, throwable);
    }
}

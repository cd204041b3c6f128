/*
 * Stand-in for a Play-services internal that no registry serves: hashes an array's contents.
 */
package com.google.android.gms.internal;

import java.util.Arrays;

public class zzflq {

    public static int hashCode(int[] array) {
        return Arrays.hashCode(array);
    }
}

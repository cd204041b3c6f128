/*
 * Stand-in for a Play-services internal that no registry serves: the hash parts that
 * app.util.CommonUtils combines, each computed from its arguments.
 */
package com.google.android.gms.internal;

import java.util.Objects;

public class zzflk {

    public static int zzlw(int value) {
        return Integer.hashCode(value);
    }

    public static int zzag(int offset, Integer value) {
        return offset + Objects.hashCode(value);
    }

    public static int zzc(int offset, Long value) {
        return offset + Objects.hashCode(value);
    }
}

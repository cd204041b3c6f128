/*
 * Gathers small static helpers that each do one step: combining int hashes, building strings,
 * logging a RemoteException, reading a binder from a Parcel and storing a pair in a SparseArray.
 * They share no state.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.zzaky;
import com.google.android.gms.internal.zzflk;
import com.google.android.gms.internal.zzflq;

import cz.msebera.android.httpclient.impl.auth.NTLMEngineImpl;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    public static int combineHash(int a, int b, int c) {
        return zzflk.zzlw(a) + b + c;
    }

    public static int rotateHash(int h, int i, int m, int n) {
        return NTLMEngineImpl.rotintlft(h + i + m, n);
    }

    /**
     * Integer overflow wraps, and a null class throws a NullPointerException.
     */
    public static int hashClass(Class<?> clazz, int seed, int multiplier) {
        return (clazz.getName().hashCode() + seed) * multiplier;
    }

    /**
     * Note that multiplier is added to the result, not multiplied.
     */
    public static int hashInteger(Integer i, int offset, int multiplier) {
        return zzflk.zzag(offset, i) + multiplier;
    }

    public static int hashLong(Long l, int offset, int multiplier) {
        return zzflk.zzc(offset, l) + multiplier;
    }

    /**
     * String.valueOf turns null into "null", so offsetByLength(null, 1) returns 5.
     */
    public static int offsetByLength(String str, int base) {
        return String.valueOf(str).length() + base;
    }

    public static int hashIntArray(int[] arr, int base, int multiplier) {
        return (zzflq.hashCode(arr) + base) * multiplier;
    }

    /**
     * The exception is returned, not thrown, and has no message and no cause. The caller decides
     * what to do with it.
     */
    public static RemoteException logRemoteException(String message, Throwable t) {
        zzaky.zzc(message, t);
        return new RemoteException();
    }

    /**
     * The parcel is recycled before returning, so the caller must not use data after this call.
     */
    public static d.c.b.a.u.a readServiceInterface(Parcel data) {
        d.c.b.a.u.a result = d.c.b.a.u.a.a_2.a(data.readStrongBinder());
        data.recycle();
        return result;
    }

    /**
     * The first int is only the builder's starting capacity and is not appended. For example, (16,
     * 7, "x") gives "7x". A negative capacity throws NegativeArraySizeException.
     */
    public static String concatIntIntString(int a, int b, String str) {
        return new StringBuilder(a).append(b).append(str).toString();
    }

    /**
     * length is only the starting capacity. For example, (8, "n", 3) gives "n3".
     */
    public static String concatIntStringInt(int length, String str, int value) {
        return new StringBuilder(length).append(str).append(value).toString();
    }

    public static String concatIntStringString(int length, String a, String b) {
        return new StringBuilder(length).append(a).append(b).toString();
    }

    public static String concatIntThreeStrings(int length, String a, String b, String c) {
        return new StringBuilder(length).append(a).append(b).append(c).toString();
    }

    public static String concatIntFourStrings(int length, String a, String b, String c, String d) {
        return new StringBuilder(length).append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Changes sb in place. A missing layout manager is appended as "null".
     */
    public static String appendLayoutInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.getLayoutManager());
        return sb.toString();
    }

    public static String formatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String prevName) {
        sb.append(parser.getPositionDescription());
        sb.append(prevName);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Any pair already stored at index is replaced.
     */
    public static void putPairAt(String key, String value, SparseArray sparseArray, int index) {
        sparseArray.put(index, new Pair<>(key, value));
    }

    /**
     * Appends in the order key, value, prefix, suffix, so prefix does not come first. It returns
     * the builder, not a String.
     */
    public static StringBuilder buildStringBuilder(int length, String key, String value, String prefix, String suffix) {
        return new StringBuilder(length).append(key).append(value).append(prefix).append(suffix);
    }

}

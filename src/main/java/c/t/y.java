package c.t;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import org.jsoup.helper.Validate;

/**
 * Connection helpers: the network check before a screen opens, the no-connection message, and
 * the page connections of the version check.
 */
public class y {

    /**
     * True when the active network is connected. A null network info counts as not connected.
     */
    public static boolean a(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Tells the user that there is no connection.
     */
    public static void b(Context context) {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
    }

    public static g.a.f.c_2 a(String url) {
        return new g.a.f.c_2(url);
    }

    /**
     * Throws IllegalArgumentException with message when object is null.
     */
    public static void a(Object object, String message) {
        Validate.notNull(object, message);
    }
}

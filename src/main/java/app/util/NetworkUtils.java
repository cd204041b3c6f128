/*
 * Stateless static helpers: callers check isConnected through the system ConnectivityManager
 * first, and call showNoConnection when it returns false.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Connection helpers: the network check before a screen opens, and the no-connection message.
 */
public class NetworkUtils {

    /**
     * True when the active network is connected. A null network info counts as not connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Tells the user that there is no connection.
     */
    public static void showNoConnection(Context context) {
        // Tests compare this exact text with the latest toast, so rewording it breaks those
        // assertions.
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}

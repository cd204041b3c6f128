/*
 * Stand-in for the one member of httpclient's NTLMEngineImpl that app.util.CommonUtils calls,
 * which every served build keeps package-private: a left rotation.
 */
package cz.msebera.android.httpclient.impl.auth;

public class NTLMEngineImpl {

    public static int rotintlft(int value, int bits) {
        return Integer.rotateLeft(value, bits);
    }
}

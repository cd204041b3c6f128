/*
 * Stand-in for the obfuscated page connection of the jsoup library, under the name the app calls.
 * Thin: the fetch and parse are jsoup's own (org.jsoup, Maven Central).
 */
package g.a.f;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import g.a.h.g_2;

import java.io.IOException;

public class c_2 {

    private final Connection connection;
    /**
     * The request that is sent.
     */
    public final b_2 a_4;

    public c_2(String url) {
        connection = Jsoup.connect(url);
        a_4 = new b_2();
    }

    /**
     * Timeout in milliseconds.
     */
    public c_2 a(int millis) {
        connection.timeout(millis);
        return this;
    }

    /**
     * User agent.
     */
    public c_2 a(String userAgent) {
        connection.userAgent(userAgent);
        return this;
    }

    /**
     * Fetches the page and parses it.
     */
    public g_2 a() throws IOException {
        return new g_2(connection.get());
    }

    public class b_2 {
        /**
         * Sets a request header.
         */
        public b_2 d(String name, String value) {
            connection.header(name, value);
            return this;
        }
    }
}

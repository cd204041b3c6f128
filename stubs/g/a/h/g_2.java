/*
 * Stand-in for the obfuscated parsed page (and its elements) of the jsoup library, under the name
 * the app calls. Thin: selection and text are jsoup's own (org.jsoup, Maven Central).
 */
package g.a.h;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

public class g_2 {

    private final Element element;

    public g_2(Element element) {
        this.element = element;
    }

    /**
     * The elements that match cssQuery.
     */
    public ArrayList<g_2> f(String cssQuery) {
        ArrayList<g_2> found = new ArrayList<>();
        for (Element match : element.select(cssQuery)) {
            found.add(new g_2(match));
        }
        return found;
    }

    /**
     * The element's text.
     */
    public String q() {
        return element.text();
    }
}

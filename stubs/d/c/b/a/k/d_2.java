/*
 * Stand-in for the AdMob ad size (an ad service, not rebuilt).
 */
package d.c.b.a.k;

public class d_2 {

    /**
     * The smart banner size.
     */
    public static final d_2 d_4 = new d_2();
}

/*
 * Stand-in for a Play-services internal that no registry serves: a remote object interface, and
 * a_2.a(binder) that gives an interface over a binder (null for none).
 */
package d.c.b.a.u;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {

    class a_2 {
        public static a a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}

/*
 * Checks CommonUtils helpers under Robolectric by their results alone: string builders,
 * null-tolerant describers, a class hash, sparse-array puts, a binder read and a remote-exception
 * wrapper. Each test builds its own inputs and shares no state with the others.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void stringBuildersUseTheLeadingIntAsCapacityOnly() {
        // 16 only sizes the buffer and never shows in the output: 7 then "x" gives "7x".
        assertEquals("7x", CommonUtils.concatIntIntString(16, 7, "x"));
        assertEquals("a2", CommonUtils.concatIntStringInt(1, "a", 2));
        assertEquals("abcd", CommonUtils.concatIntFourStrings(0, "a", "b", "c", "d"));
        assertEquals("kvps", CommonUtils.buildStringBuilder(2, "k", "v", "p", "s").toString());
        try {
            // The test passes only if this throws NegativeArraySizeException; returning normally
            // reaches the AssertionError.
            CommonUtils.concatIntStringString(-1, "a", "b");
            throw new AssertionError("negative capacity accepted");
        } catch (NegativeArraySizeException expected) {
        }
    }

    @Test
    public void describersWriteNullAsNullAndNameTheLayoutManager() {
        // Null is counted as the four letters of "null": 10 + 4 = 14, while "abc" gives 10 + 3 =
        // 13.
        assertEquals(14, CommonUtils.offsetByLength(null, 10));
        assertEquals(13, CommonUtils.offsetByLength("abc", 10));
        assertEquals("<null>", CommonUtils.formatFragment("<", null, ">"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        list.setLayoutManager(manager);
        // The manager's toString is appended after what the builder already held.
        assertEquals("lm:" + manager, CommonUtils.appendLayoutInfo(list, new StringBuilder("lm:")));
    }

    @Test
    public void hashClassAddsTheSeedBeforeMultiplying() {
        int name = String.class.getName().hashCode();
        // With h the name hash, seed 1 and factor 31 give (h + 1) * 31, and any int overflow wraps
        // the same way on both sides.
        assertEquals((name + 1) * 31, CommonUtils.hashClass(String.class, 1, 31));
    }

    @Test
    public void putPairAtReplacesTheEntryAtIndex() {
        SparseArray<Pair<String, String>> pairs = new SparseArray<>();
        CommonUtils.putPairAt("a", "1", pairs, 3);
        // A second put at key 3 replaces the first pair instead of adding one, so the size stays
        // 1.
        CommonUtils.putPairAt("b", "2", pairs, 3);
        assertEquals(1, pairs.size());
        assertEquals("b", pairs.get(3).first);
        assertEquals("2", pairs.get(3).second);
    }

    @Test
    public void readServiceInterfaceReadsTheBinderBeforeRecycling() {
        Binder binder = new Binder();
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(binder);
        // Rewinds the parcel so the read starts at the written binder.
        data.setDataPosition(0);
        assertSame(binder, CommonUtils.readServiceInterface(data).asBinder());

        Parcel empty = Parcel.obtain();
        // A null binder written here must come back as a null interface rather than a wrapper.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        assertNull(CommonUtils.readServiceInterface(empty));
    }

    @Test
    public void logRemoteExceptionReturnsARemoteExceptionWithoutMessage() {
        // Neither the message nor the given cause is carried onto the returned exception.
        RemoteException e = CommonUtils.logRemoteException("lost", new IllegalStateException());
        assertNull(e.getMessage());
        assertNull(e.getCause());
    }
}

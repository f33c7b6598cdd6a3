/*
 * Round-trips saved state twice through parcels: a hand-written layout is read, rewritten and read
 * again, and the super state, keys, bundles and toString must survive.
 */
package app.state;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void comesBackWholeFromParcel() {
        Bundle sup = new Bundle();
        sup.putString("s", "super");
        Bundle b = new Bundle();
        b.putInt("n", 5);
        Parcel p = Parcel.obtain();
        // The layout read back is the super state, the entry count, the key array, then the
        // bundles in key order.
        p.writeParcelable(sup, 0);
        p.writeInt(2);
        p.writeStringArray(new String[] {"x", "y"});
        p.writeTypedArray(new Bundle[] {b, new Bundle()}, 0);
        p.setDataPosition(0);
        Parcel q = Parcel.obtain();
        ExtendableSavedState.CREATOR.createFromParcel(p).writeToParcel(q, 0);
        q.setDataPosition(0);
        ExtendableSavedState s = ExtendableSavedState.CREATOR.createFromParcel(q);
        assertEquals("super", ((Bundle) s.superState).getString("s"));
        assertEquals(2, s.states.size);
        assertEquals("y", s.states.keyAt(1));
        assertEquals(5, s.states.valueAt(0).getInt("n"));
        // IndexedMap prints as {x=Bundle...}, and the saved state's toString puts it after "
        // states=".
        assertTrue(s.toString().contains(" states={x=Bundle"));
    }
}

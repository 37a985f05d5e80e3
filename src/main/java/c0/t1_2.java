/*
 * Pairs an orientation listener with a map and the int d; hold lock a while reading or writing d.
 */
package c0;

import android.view.OrientationEventListener;

import java.util.Map;

// Rotation state, guarded by a.
public class t1_2 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map<?, ?> c;
    public int d;

    public t1_2(OrientationEventListener b, Map<?, ?> c) {
        this.b = b;
        this.c = c;
    }
}

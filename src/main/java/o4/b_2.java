/*
 * Frame buffer whose deque X, lock Y and hook Z are public, so callers use them directly.
 */
package o4;

import java.util.ArrayDeque;

// Frames with the newest first, guarded by Y; Z is the discard hook.
public class b_2 {
    public final ArrayDeque<c0.f1_2> X = new ArrayDeque<>();
    public final Object Y = new Object();
    public final m6.i_2 Z;

    public b_2(m6.i_2 Z) {
        this.Z = Z;
    }

    /**
     * Removes the tail, the oldest frame; an empty X throws NoSuchElementException.
     */
    public c0.f1_2 z() {
        return this.X.removeLast();
    }
}

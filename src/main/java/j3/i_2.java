/*
 * Each run calls Surface.release on the target; a target that is not a Surface throws
 * ClassCastException in the constructor.
 */
package j3;

import android.view.Surface;

// Only kind 2 exists: the target is a surface, released when this runs.
public class i_2 implements Runnable {
    private final Surface surface;

    public i_2(int kind, Object target) {
        this.surface = (Surface) target;
    }

    @Override
    public void run() {
        this.surface.release();
    }
}

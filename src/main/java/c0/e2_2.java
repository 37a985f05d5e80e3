/*
 * Holds the requested size b until a is called, which stores the surface with its executor and
 * release listener. A later call to a overwrites all three.
 */
package c0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

// A request for a surface of size b. The surface is kept with the listener, run on the executor,
// that releases it once the camera is done with it.
public class e2_2 {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public Runnable listener;

    public e2_2(Size b) {
        this.b = b;
    }

    public void a(Surface surface, Executor executor, Runnable listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }
}

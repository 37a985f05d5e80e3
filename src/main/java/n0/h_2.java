/*
 * Listener registration runs each listener at once on the given executor, and Y is the one shared
 * instance.
 */
package n0;

import java.util.concurrent.Executor;

// A future already done with a null value.
public class h_2 implements j6.a_2 {
    public static final h_2 Y = new h_2();

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}

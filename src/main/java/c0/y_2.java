/*
 * Gathers what a shutdown uses: step n, lazy value o, camera repository a and executor d, all
 * fixed at construction.
 */
package c0;

import java.util.concurrent.Executor;

// The CameraX instance; shutdown completes on executor d.
public class y_2 {
    public final ShutdownStep n;
    public final LazyValue o;
    public final i0.p0_2 a;
    public final Executor d;

    public y_2(ShutdownStep n, LazyValue o, i0.p0_2 a, Executor d) {
        this.n = n;
        this.o = o;
        this.a = a;
        this.d = d;
    }
}

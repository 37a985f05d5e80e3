/*
 * Declares a; b1.i_2 implements it and queues listeners until it is done.
 */
package j6;

import java.util.concurrent.Executor;

// A future: the listener runs on the executor once it is done, at once if it already is.
public interface a_2 {
    void a(Runnable listener, Executor executor);
}

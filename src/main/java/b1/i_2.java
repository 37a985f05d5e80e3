/*
 * A one-shot future: set, setException and cancel all go through complete, and only the first call
 * takes effect. Listeners added before completion are queued and dispatched when it completes;
 * later ones go to their executor at once. The lock covers only the swap of the listener list, so
 * dispatch happens outside it.
 */
package b1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// The completer of a future, and that future.
public class i_2 implements j6.a_2 {
    // Null once the future is done.
    private List<Runnable> listeners = new ArrayList<>();
    // The value, the failure or a CancellationException, once done.
    public Object result;

    public void set(Object value) {
        this.complete(value);
    }

    public void setException(Throwable error) {
        this.complete(error);
    }

    public void cancel() {
        this.complete(new CancellationException());
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.listeners != null) {
                // The wrapper keeps the listener on its own executor even though complete runs the
                // queued wrappers on the completing thread.
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    private void complete(Object outcome) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.listeners == null) {
                // A second completion is ignored, so the first outcome stands.
                return;
            }
            ready = this.listeners;
            this.listeners = null;
            this.result = outcome;
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }
}

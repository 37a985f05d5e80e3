/*
 * A runnable whose kind picks one of two deferred completion steps. Kind 10 drops a released
 * camera from an i0.p0_2 repository under its lock and, when none remain, finishes and clears the
 * pending deinit future. Every other kind completes the b1.i_2 in b with null.
 */
package b;

public class c_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10:
                // Camera b of repository a has released; the last one completes the deinit future,
                // and the next shutdown starts a new one.
                i0.p0_2 repository = (i0.p0_2) this.a;
                // Removal, the empty check and the clearing share one lock with other repository
                // users, so none of them sees a half-cleared state.
                synchronized (repository.a) {
                    repository.c.remove(this.b);
                    if (repository.c.isEmpty()) {
                        // set dispatches the completer's queued listeners on this thread, while
                        // the repository lock is still held.
                        repository.e.set(null);
                        repository.e = null;
                        repository.d = null;
                    }
                }
                return;
            default:
                // Kind 2: every camera has released, so the shutdown completer b is done.
                ((b1.i_2) this.b).set(null);
                return;
        }
    }
}

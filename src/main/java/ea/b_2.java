/*
 * Maps how a job ended onto a b1.i_2 completer: null completes it with null, a
 * CancellationException cancels it, and any other throwable fails it.
 */
package ea;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Only kind 1 exists: the target is the completer the job's end is passed to.
public class b_2 implements Function1<Throwable, Unit> {
    private final b1.i_2 completer;

    public b_2(int kind, Object target) {
        this.completer = (b1.i_2) target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            this.completer.set(null);
        } else if (cause instanceof CancellationException) {
            this.completer.cancel();
        } else {
            this.completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}

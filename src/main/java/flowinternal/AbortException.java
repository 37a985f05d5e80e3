/*
 * Carries a fixed message and the owner that threw it, so a catcher can compare owners and stop
 * only its own collection.
 */
package flowinternal;

import java.util.concurrent.CancellationException;

// A cancellation, so that stopping the upstream early does not count as a failure.
public class AbortException extends CancellationException {
    public final Object owner;

    public AbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}

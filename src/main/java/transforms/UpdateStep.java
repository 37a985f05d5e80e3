/*
 * BiTransform wrapper that keeps a suspend frame and a kind next to the transform it delegates to.
 */
package transforms;

import frames.SuspendFrame;
import functions.BiTransform;

public class UpdateStep implements BiTransform {
    public final BiTransform transform;
    public final SuspendFrame frame;
    public final int kind;

    public UpdateStep(BiTransform transform, SuspendFrame frame, int kind) {
        this.transform = transform;
        this.frame = frame;
        this.kind = kind;
    }

    // Kind 0 applies the wrapped transform unchanged.
    @Override
    public Object apply(Object current, SuspendFrame frame) {
        // Passes on the frame given to apply, not the stored field, so the caller's continuation
        // is the one the wrapped transform sees.
        return this.transform.apply(current, frame);
    }
}

/*
 * Routes d's handled flag into a PendingCallback's result; a target of any other type makes d
 * throw ClassCastException.
 */
package adapters;

import handlers.PendingCallback;

// Hands the answer to a PendingCallback. Kind 27 is the only kind, so it is not kept.
public class ReplyAdapter implements h0.f_2 {
    private final Object target;

    public ReplyAdapter(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void d(boolean handled) {
        ((PendingCallback) this.target).onHandled(handled);
    }
}

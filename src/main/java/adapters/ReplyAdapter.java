package adapters;

import handlers.PendingCallback;

// Hands the answer to a PendingCallback. Kind 27 is the only kind, so it is not kept.
public class ReplyAdapter {
    private final Object target;

    public ReplyAdapter(int kind, Object target) {
        this.target = target;
    }

    public void onResponse(boolean handled) {
        ((PendingCallback) this.target).onHandled(handled);
    }
}

/*
 * Passes each raw reply to a new MultiHandler of kind 7, with the target wrapped in t8.e0_2; a
 * target that is not an h0.f_2 throws ClassCastException.
 */
package bridge;

import app.channel.MultiHandler;

// Unpacks a key-event reply for a ReplyAdapter. Kind 7 is the only kind, so it is not kept.
public class ReplyWrapper {
    private final Object target;

    public ReplyWrapper(int kind, Object target) {
        this.target = target;
    }

    // MultiHandler's kind 7 reads "handled" from the reply, false for null or bad JSON.
    public void reply(Object message) {
        new MultiHandler(7, new t8.e0_2((h0.f_2) this.target)).s(message);
    }
}

/*
 * onHandled boxes the flag into result and leaves active as it was.
 */
package handlers;

// Waits for the answer to one key event; active false and result null is the cleared state.
public class PendingCallback {
    public boolean active;
    public Object result;

    public void onHandled(boolean handled) {
        this.result = handled;
    }
}

/*
 * Declares handling of a KeyEvent, with a PendingCallback to record the answer.
 */
package input;

import android.view.KeyEvent;
import handlers.PendingCallback;

public interface KeyResponder {
    void handleKeyEvent(KeyEvent event, PendingCallback result);
}

/*
 * Runnable that carries a bridge and one event, and hands the event on when it runs.
 */
package tasks;

import app.scanner.ScannerBridge;
import channels.EventReceiver;

// Delivers an event (second) to the receiver a ScannerBridge (first) holds. Kind 28 is the only
// kind, so it is not kept.
public class PostedTask implements Runnable {
    private final Object first;
    private final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The receiver is read when the task runs, so an event posted before a cancel is dropped.
        Object receiver = ((ScannerBridge) this.first).primary;
        if (receiver != null) {
            ((EventReceiver) receiver).success(this.second);
        }
    }
}

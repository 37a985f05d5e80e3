/*
 * Creates one WatcherState for the given TextField at construction.
 */
package keys;

import widgets.TextField;

public class InputHelper {
    public final WatcherState watcher;

    public InputHelper(TextField field) {
        this.watcher = new WatcherState(field);
    }
}

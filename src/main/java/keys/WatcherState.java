/*
 * Holds a TextField, an enabled flag that starts true and an InitCallback that starts null; apply
 * passes a load state to any field.
 */
package keys;

import widgets.TextField;

public class WatcherState {
    public final TextField target;
    public boolean enabled = true;
    public InitCallback initCallback;

    public WatcherState(TextField target) {
        this.target = target;
    }

    public static void apply(TextField target, int loadState) {
        target.onLoadStateChanged(loadState);
    }
}

/*
 * Callback contract that tells a text field the registry's integer load state.
 */
package widgets;

public interface TextField {
    // Called with the text registry's load state when processing of the field is switched on.
    void onLoadStateChanged(int loadState);
}

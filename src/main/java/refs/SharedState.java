/*
 * Mutable holder with a single matched flag, which stays false until a caller sets it.
 */
package refs;

public class SharedState {
    public boolean matched;
}

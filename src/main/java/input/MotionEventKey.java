/*
 * Holds one long id, fixed at construction, with no equals override.
 */
package input;

public class MotionEventKey {
    public final long id;

    public MotionEventKey(long id) {
        this.id = id;
    }
}

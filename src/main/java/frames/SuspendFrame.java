/*
 * Empty interface; BiTransform.apply receives a value of this type as frame.
 */
package frames;

public interface SuspendFrame {
}

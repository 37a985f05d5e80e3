/*
 * Declares a function from a current value and a SuspendFrame to a result.
 */
package functions;

public interface BiTransform {
    Object apply(Object current, frames.SuspendFrame frame);
}

/*
 * Declares the sink a stream handler pushes each event into.
 */
package channels;

public interface EventReceiver {
    void success(Object event);
}

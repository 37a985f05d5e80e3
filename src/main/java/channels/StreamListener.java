/*
 * Declares a stream handler that is given a receiver for events and can be cancelled.
 */
package channels;

public interface StreamListener {
    void setListener(EventReceiver receiver);

    void onCancel();
}

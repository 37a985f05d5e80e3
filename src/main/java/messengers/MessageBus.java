/*
 * Contract for attaching a handler object to a channel named by a string.
 */
package messengers;

public interface MessageBus {
    void setMessageHandler(String channel, Object handler);
}

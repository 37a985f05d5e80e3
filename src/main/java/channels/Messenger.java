/*
 * Declares registration of a StreamListener under a named channel.
 */
package channels;

public interface Messenger {
    void setStreamHandler(String channel, StreamListener handler);
}

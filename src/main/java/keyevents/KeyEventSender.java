/*
 * Holds one messaging.MessageChannel in a public final field.
 */
package keyevents;

import messaging.MessageChannel;

public class KeyEventSender {
    public final MessageChannel channel;

    public KeyEventSender(MessageChannel channel) {
        this.channel = channel;
    }
}

/*
 * Pairs a channel name with a MessageBus and keeps a codec, task queue and kind as given;
 * setHandler registers a routing.KindedHolder on that bus under this channel's name.
 */
package core;

import messengers.MessageBus;

public class MessageChannel {
    public final MessageBus messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final int kind;

    public MessageChannel(MessageBus messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    public void setHandler(routing.KindedHolder handler) {
        this.messenger.setMessageHandler(this.name, handler);
    }
}

/*
 * Contract for sending one message whose answer comes back through a ReplyWrapper.
 */
package messaging;

import bridge.ReplyWrapper;

public interface MessageChannel {
    // The answer, a JSONObject or null, goes to reply.reply when it arrives.
    void send(Object message, ReplyWrapper reply);
}

/*
 * Reports a ReplyError on a ReplyHandle, wrapping it in a fresh ResultBox on each call.
 */
package helpers;

public final class ReplyErrors {
    // A failure reaches the handle as a result box holding the error.
    public static void send(replies.ReplyHandle handle, replies.ReplyError error) {
        handle.deliver(new outcomes.ResultBox(error));
    }
}

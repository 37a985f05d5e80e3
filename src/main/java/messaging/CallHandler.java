/*
 * Contract that receives a method call as a ValuePair together with the channel.Reply used to
 * answer it.
 */
package messaging;

public interface CallHandler {
    void handleMethodCall(holders.ValuePair call, channel.Reply result);
}

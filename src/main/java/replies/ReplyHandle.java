/*
 * Callback contract that receives a finished result wrapped in a ResultBox.
 */
package replies;

public interface ReplyHandle {
    void deliver(outcomes.ResultBox result);
}

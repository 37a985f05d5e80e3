/*
 * Unchecked exception that pairs an error code with its message text.
 */
package replies;

public class ReplyError extends RuntimeException {
    public final String code;

    public ReplyError(String code, String message) {
        super(message);
        this.code = code;
    }
}

/*
 * Unchecked error that carries a code, a message and details; X holds the same text that
 * getMessage returns.
 */
package t8;

// A pigeon error: W is the code, X the message and Y the details.
public class a_2 extends RuntimeException {
    public final String W;
    public final String X;
    public final Object Y;

    public a_2(String code, String message, Object details) {
        super(message);
        this.W = code;
        this.X = message;
        this.Y = details;
    }
}

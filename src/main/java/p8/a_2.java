/*
 * Immutable error record holding a c_2 code, a message text and arbitrary details.
 */
package p8;

public class a_2 {
    public final c_2 code;
    public final String message;
    public final Object details;

    public a_2(c_2 code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}

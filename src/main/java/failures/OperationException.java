/*
 * Checked exception that carries only a message and no cause.
 */
package failures;

public class OperationException extends Exception {
    public OperationException(String message) {
        super(message);
    }
}

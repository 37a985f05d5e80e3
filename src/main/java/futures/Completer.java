/*
 * Declares two outcomes: set with a value, or setException with an error.
 */
package futures;

public interface Completer {
    void set(Object value);

    void setException(Throwable error);
}

/*
 * Callback contract for an operation that ends either with a value or with an error plus stack
 * trace text.
 */
package operations;

public interface OperationResult {
    void emit(Object value);

    void reportError(Object error, String stacktrace);
}

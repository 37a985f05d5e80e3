/*
 * Declares a callback handed the error of a failed clear.
 */
package clearing;

public interface FailureHandler {
    void onClearFailed(Object error);
}

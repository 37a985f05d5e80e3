/*
 * Declares a callback handed one untyped result through onResult.
 */
package callbacks;

public interface OutcomeCallback {
    void onResult(Object result);
}

/*
 * Declares a listener handed the exception of a failed operation.
 */
package b6;

public interface f_2 {
    void onFailure(Exception e);
}

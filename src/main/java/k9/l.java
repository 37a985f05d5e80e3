/*
 * Declares a callback handed one error string through f.
 */
package k9;

public interface l {
    void f(String error);
}

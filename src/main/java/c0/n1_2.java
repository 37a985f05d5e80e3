/*
 * Declares a callback handed each c0.e2_2 surface request through f.
 */
package c0;

public interface n1_2 {
    void f(c0.e2_2 request);
}

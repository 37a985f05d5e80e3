/*
 * Declares a callback handed a c0.y1_2 state value through d.
 */
package c0;

public interface i0_2 {
    void d(c0.y1_2 state);
}

/*
 * Declares a callback handed one boolean, handled, through d.
 */
package h0;

public interface f_2 {
    void d(boolean handled);
}

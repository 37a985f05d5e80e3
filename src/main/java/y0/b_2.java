/*
 * One-method interface whose q returns an i0.d0_2.
 */
package y0;

public interface b_2 {
    i0.d0_2 q();
}

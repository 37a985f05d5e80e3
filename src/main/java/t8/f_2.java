/*
 * Single-method callback that receives a w8.j_2 result wrapper.
 */
package t8;

public interface f_2 {
    void f(w8.j_2 result);
}

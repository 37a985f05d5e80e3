/*
 * Single-method callback that receives one untyped value.
 */
package t7;

public interface f_2 {
    void f(Object value);
}

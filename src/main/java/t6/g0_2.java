/*
 * Single-method callback that receives an untyped reply object.
 */
package t6;

public interface g0_2 {
    void s(Object reply);
}

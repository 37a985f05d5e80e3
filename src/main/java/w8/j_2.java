/*
 * Immutable holder of one untyped object a, fixed at construction.
 */
package w8;

// A result: w8.p_2.a on success, or a w8.i_2.
public class j_2 {
    public final Object a;

    public j_2(Object a) {
        this.a = a;
    }
}

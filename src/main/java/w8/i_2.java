/*
 * Immutable holder of the Throwable a, fixed at construction.
 */
package w8;

// A failed result.
public class i_2 {
    public final Throwable a;

    public i_2(Throwable a) {
        this.a = a;
    }
}

/*
 * Holds the h0.f_2 callback X, fixed at construction.
 */
package t8;

// A pending key event; X is told whether the framework handled it.
public class e0_2 {
    public final h0.f_2 X;

    public e0_2(h0.f_2 X) {
        this.X = X;
    }
}

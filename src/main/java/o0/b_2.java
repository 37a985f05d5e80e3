/*
 * Holds the i0.x_2 passed at construction in the final field a.
 */
package o0;

// Image info carrying the capture result.
public class b_2 implements c0.z0_2 {
    public final i0.x_2 a;

    public b_2(i0.x_2 a) {
        this.a = a;
    }
}

/*
 * Immutable holder of one long value W, fixed at construction.
 */
package t8;

public class h_2 {
    public final long W;

    public h_2(long W) {
        this.W = W;
    }
}

/*
 * Enum with the single constant CONVERGED; i0.x_2.d returns it.
 */
package i0;

public enum t_2 {
    CONVERGED
}

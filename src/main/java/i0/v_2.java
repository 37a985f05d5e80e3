/*
 * Enum with the single constant CONVERGED; i0.x_2.e returns it.
 */
package i0;

public enum v_2 {
    CONVERGED
}

/*
 * Enum of LOCKED_FOCUSED and PASSIVE_FOCUSED; i0.x_2.f returns it.
 */
package i0;

public enum u_2 {
    LOCKED_FOCUSED,
    PASSIVE_FOCUSED
}

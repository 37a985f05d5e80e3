/*
 * The private constructor makes the constant a the only instance, so callers can compare by
 * identity.
 */
package w8;

public class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}

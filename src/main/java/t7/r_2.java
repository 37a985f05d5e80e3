/*
 * Holds a reference to an m_2 owner in the field g0, fixed at construction.
 */
package t7;

public class r_2 {
    public final m_2 g0;

    public r_2(m_2 g0) {
        this.g0 = g0;
    }
}

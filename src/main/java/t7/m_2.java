/*
 * Mutable holder with one field h, which callers read and set directly.
 */
package t7;

// Camera owner; h is null while no camera is bound.
public class m_2 {
    public y0.b_2 h;
}

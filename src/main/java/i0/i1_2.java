/*
 * Declares a callback handed an i0.j1_2 image reader through c.
 */
package i0;

public interface i1_2 {
    void c(i0.j1_2 reader);
}

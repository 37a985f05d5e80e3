/*
 * Empty interface; i0.c_2 extends it and adds g.
 */
package i0;

public interface d0_2 {
}

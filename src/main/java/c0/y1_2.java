/*
 * Empty marker interface; c0.i0_2 receives values of this type through d.
 */
package c0;

public interface y1_2 {
}

/*
 * Empty interface; c0.f1_2.g returns a value of this type.
 */
package c0;

public interface z0_2 {
}

/*
 * Declares release, which returns a j6.a_2 future that listeners can be attached to.
 */
package i0;

public interface g0_2 {
    j6.a_2 release();
}

/*
 * Extends i0.d0_2 with g, which takes a zoom ratio as a float.
 */
package i0;

public interface c_2 extends d0_2 {
    void g(float zoomRatio);
}

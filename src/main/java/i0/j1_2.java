/*
 * Declares a reader whose acquireLatestImage returns a c0.f1_2 image handle.
 */
package i0;

public interface j1_2 {
    c0.f1_2 acquireLatestImage();
}

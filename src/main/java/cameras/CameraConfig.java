/*
 * Empty interface with no members; it serves only as a type.
 */
package cameras;

public interface CameraConfig {
}

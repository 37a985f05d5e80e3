/*
 * Empty interface with no members, usable only as a type.
 */
package cameras;

public interface CameraListener {
}

// Stand-in for the camera library's extra-cropping device quirk.
package androidx.camera.camera2.compat.quirk;

/**
 * Empty here, with no interface, unlike CameraX's quirk, which implements Quirk.
 */
public class ExtraCroppingQuirk {
}

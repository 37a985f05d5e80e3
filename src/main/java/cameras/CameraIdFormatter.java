/*
 * Builds the string Camera@ followed by the id; null prints as null.
 */
package cameras;

public final class CameraIdFormatter {
    private CameraIdFormatter() {
    }

    public static String describe(String cameraId) {
        return "Camera@" + cameraId;
    }
}

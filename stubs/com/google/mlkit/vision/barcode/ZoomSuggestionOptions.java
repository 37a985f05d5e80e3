// Stands in for ML Kit's zoom suggestion options.
package com.google.mlkit.vision.barcode;

/**
 * There is no Builder here; ML Kit builds these options from a ZoomCallback.
 */
public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}

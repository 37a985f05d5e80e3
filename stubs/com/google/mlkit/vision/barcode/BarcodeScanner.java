// Stands in for ML Kit's barcode scanner.
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
    /**
     * Only close is declared here; ML Kit's scanner also declares process for an InputImage.
     */
    void close();
}

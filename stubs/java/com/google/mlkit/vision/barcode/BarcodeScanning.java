/*
 * Stand-in for ML Kit's BarcodeScanning. The served AAR's scanner runs a native detection model
 * that can't load on the JVM, so this class (which takes the AAR's place on the class path) hands
 * out a client that decodes with zxing, for real.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner(0);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options == null ? 0 : options.zza());
    }
}

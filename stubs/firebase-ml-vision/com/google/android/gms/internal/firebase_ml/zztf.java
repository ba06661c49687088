// Stand-in for an internal class of Firebase ML Vision (com.google.firebase:firebase-ml-vision, not
// served by a registry), under the internal name the app's copied vision code calls.
// The barcode formats.
package com.google.android.gms.internal.firebase_ml;

public enum zztf {
    CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}

// Stand-in for the QR error correction levels of a zxing fork that no registry serves; the same four levels as zxing's.
package com.dcloud.zxing2.qrcode.decoder;

public enum ErrorCorrectionLevel {
    L, M, Q, H
}

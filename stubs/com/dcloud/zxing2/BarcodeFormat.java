// Stand-in for the barcode formats of a zxing fork that no registry serves; the copies that use it name no format.
package com.dcloud.zxing2;

public enum BarcodeFormat {
}

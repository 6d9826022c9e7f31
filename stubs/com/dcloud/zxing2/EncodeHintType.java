// Stand-in for the encode hints of a zxing fork that no registry serves: the one hint its users read.
package com.dcloud.zxing2;

public enum EncodeHintType {
    MARGIN
}

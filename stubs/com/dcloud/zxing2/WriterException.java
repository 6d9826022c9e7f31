// Stand-in for the writer exception of a zxing fork that no registry serves.
package com.dcloud.zxing2;

public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}

package app.core;

import protocol.Feature;

/** A value that the device reports: its feature and the value's bytes. */
public final class RemoteAttrResult {
    private final Feature feature;
    private final byte[] bytes;

    public RemoteAttrResult(Feature feature, byte[] bytes) {
        this.feature = feature;
        this.bytes = bytes;
    }
}

package app.core;

import protocol.Feature;

/** A device report parsed by TvCommandBuilder: the feature and its data bytes. */
public final class RemoteAttrResult {
    private final Feature feature;
    private final byte[] data;

    public RemoteAttrResult(Feature feature, byte[] data) {
        this.feature = feature;
        this.data = data;
    }

    public Feature getFeature() {
        return feature;
    }

    public byte[] getData() {
        return data;
    }
}

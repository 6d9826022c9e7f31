/* Stand-in for Nordic nRF Mesh library: a network key of the mesh network, by its key index. */
package no.nordicsemi.android.mesh;

public class NetworkKey {
    private final int keyIndex;
    private final byte[] key;

    public NetworkKey(int keyIndex, byte[] key) {
        this.keyIndex = keyIndex;
        this.key = key;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public byte[] getKey() {
        return key;
    }
}

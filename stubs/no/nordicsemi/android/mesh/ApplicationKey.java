/* Stand-in for Nordic nRF Mesh library: an application key of the mesh network, bound to one network key. */
package no.nordicsemi.android.mesh;

public class ApplicationKey {
    private final int keyIndex;
    private final byte[] key;
    private int boundNetKeyIndex;

    public ApplicationKey(int keyIndex, byte[] key) {
        this.keyIndex = keyIndex;
        this.key = key;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public byte[] getKey() {
        return key;
    }

    public int getBoundNetKeyIndex() {
        return boundNetKeyIndex;
    }

    public void setBoundNetKeyIndex(int boundNetKeyIndex) {
        this.boundNetKeyIndex = boundNetKeyIndex;
    }
}

/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh.transport): a mesh message with its source and
   destination address and op code. */
package no.nordicsemi.android.mesh.transport;

public abstract class MeshMessage {
    protected int src;
    protected int dst;
    protected byte[] parameters = new byte[0];

    public abstract int getOpCode();

    public int getSrc() {
        return src;
    }

    public int getDst() {
        return dst;
    }

    /** The message parameters, as they follow the op code in the access payload. */
    public byte[] getParameters() {
        return parameters;
    }

    /** Little-endian 16-bit fields, then the bytes given, as mesh message parameters lay them out. */
    protected static byte[] le16(int[] fields, byte[]... tail) {
        int length = fields.length * 2;
        for (byte[] t : tail) {
            length += t.length;
        }
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int field : fields) {
            buffer.putShort((short) field);
        }
        for (byte[] t : tail) {
            buffer.put(t);
        }
        return buffer.array();
    }
}

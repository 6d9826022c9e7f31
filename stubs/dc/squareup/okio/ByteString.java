// Stand-in for the byte string of a repackaged okio that no registry serves; it holds okio's own ByteString.
package dc.squareup.okio;

public final class ByteString {
    public final okio.ByteString bytes;

    public ByteString(okio.ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }
}

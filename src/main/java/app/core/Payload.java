/*
 * Carries a block of bytes with a name, a MIME type, an optional list of chunks and an optional
 * start/end range. Data, name, chunks, type and range are fixed at construction, while tag, label,
 * length and index can change later. The four-argument constructor marks the range as absent by
 * using -1 for both ends.
 */
package app.core;

import java.util.List;

public final class Payload {
    public final byte[] data;
    public final int endIndex;
    public final String name;
    public final String mimeType;
    public final List<byte[]> chunks;
    public final int startIndex;
    public Object tag;
    public String label;
    /**
     * Boxed so it stays null until setLength is called; the same holds for index.
     */
    public Integer length;
    public Integer index;

    public Payload(byte[] data, String name, List<byte[]> chunks, String mimeType) {
        this(data, name, chunks, mimeType, -1, -1);
    }

    public Payload(byte[] data, String name, List<byte[]> chunks, String mimeType, int startIndex, int endIndex) {
        this.data = data;
        this.name = name;
        this.chunks = chunks;
        this.mimeType = mimeType;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getName() {
        return this.name;
    }

    public List<byte[]> getChunks() {
        return this.chunks;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    /**
     * True only when both ends are non-negative. The -1 defaults therefore give false, and so do
     * start 0 with end -1.
     */
    public boolean hasRange() {
        return this.endIndex >= 0 && this.startIndex >= 0;
    }

    public Integer getLength() {
        return this.length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getIndex() {
        return this.index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}

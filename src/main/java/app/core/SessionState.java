/*
 * Mutable holder for one session's counters, buffers and status flags. Most numeric fields start
 * at -1, and arrays start at null, to mean unset. Getters hand out the stored arrays themselves,
 * so callers share them with this object. wipeKey clears the key in place.
 */
package app.core;

public class SessionState {
    public int sessionId = -1;
    public int sequence = -1;
    public short flags = 0;
    public int length = -1;
    public int offset = -1;
    public byte[] key = null;
    public byte[] iv = null;
    public byte[] salt = null;
    public byte[] tag = null;
    public byte[] data = null;
    public byte[] mac = null;
    public short version = -1;
    public boolean ready = false;
    public boolean closed = false;
    public boolean failed = false;

    public int getSessionId() {
        return sessionId;
    }

    public int getSequence() {
        return sequence;
    }

    public short getFlags() {
        return flags;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getSalt() {
        return salt;
    }

    public byte[] getTag() {
        return tag;
    }

    public byte[] getMac() {
        return mac;
    }

    public byte[] getData() { return data; }
    /**
     * Returns the same array as getData, not a copy.
     */
    public byte[] getDataView() { return data; }

    /**
     * Zeroes the array before dropping it, so any caller still holding it from getKey sees zeros.
     * Calling it again does nothing.
     */
    public void wipeKey() {
        if (key != null) {
            java.util.Arrays.fill(key, (byte) 0);
            key = null;
        }
    }
}

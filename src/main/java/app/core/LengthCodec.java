package app.core;

/** The DER length octets: short form below 128, otherwise 0x80 | count followed by the bytes. */
public final class LengthCodec {

    /** How many octets the length takes. */
    public static int getLengthSize(int length) {
        int size = 1;
        if (length > 127) {
            for (int rest = length; rest != 0; rest >>>= 8) {
                size++;
            }
        }
        return size;
    }
}

package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

/** The RSS-expanded general decoder over a symbol's information bits (zxing's own is package-private). */
public final class FieldParser {
    public final BitSource information;

    public FieldParser(BitSource information) {
        this.information = information;
    }

    /** The value of the {@code bits} bits from {@code pos}, most significant first. */
    public static int parseFieldValue(BitSource information, int pos, int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            value <<= 1;
            if (information.get(pos + i)) {
                value |= 1;
            }
        }
        return value;
    }

    /** The AI string: zxing's public decoder factory picks the decoder for these bits, as the copies do. */
    public String decode() throws NotFoundException, FormatException {
        return AbstractExpandedDecoder.createDecoder(information.bits).parseInformation();
    }
}

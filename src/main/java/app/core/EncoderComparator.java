/*
 * Orders objects by comparing their StringEncoder encodings rather than the objects themselves.
 */
package app.core;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;

public class EncoderComparator implements Comparator {
    public final StringEncoder encoder;

    @Deprecated
    public EncoderComparator() {
        this.encoder = null;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = 0;

        try {
            result = ((Comparable) this.encoder.encode(first)).compareTo((Comparable) this.encoder.encode(second));
        } catch (EncoderException e) {
        }

        return result;
    }

    public EncoderComparator(StringEncoder stringEncoder) {
        this.encoder = stringEncoder;
    }
}

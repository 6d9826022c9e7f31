/*
 * Serves as the base for decoders that read one BitSource, keeping the source and a FieldParser
 * built from it for subclasses to use. create inspects the leading bits and returns the matching
 * subclass, reading wider and wider fields from the same offset until one matches, and throws
 * IllegalStateException if none does.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class FieldDecoder {

    public final BitSource information;

    public final FieldParser generalDecoder;

    public FieldDecoder(BitSource information) {
        this.information = information;
        // Built from the same BitSource held in information.
        this.generalDecoder = new FieldParser(information);
    }

    public abstract String parseInformation() throws NotFoundException, FormatException;

    public final BitSource getInformation() {
        return information;
    }

    public final FieldParser getGeneralDecoder() {
        return generalDecoder;
    }

    // Picks the decoder from the leading encodation bits
    public static FieldDecoder create(BitSource information) {
        // Order matters: the single-bit tests run first, so the wider field values below are only
        // reached when bit 1 is clear and bit 2 is set.
        if (information.get(1)) {
            return new PackageDecoder(information);
        }
        if (!information.get(2)) {
            return new BaseDecoder(information);
        }

        int fourBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 4);
        switch (fourBitEncodationMethod) {
            case 4:
                return new DoubleDecoder(information);
            case 5:
                return new NativeDecoder(information);
        }

        // A value outside the cases above falls through to the next, wider read starting at the
        // same offset.
        int fiveBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 5);
        switch (fiveBitEncodationMethod) {
            case 12:
                return new ReturnDecoder(information);
            case 13:
                return new SwitchDecoder(information);
        }

        int sevenBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 7);
        switch (sevenBitEncodationMethod) {
            // Even codes pick "310" and odd codes "320", and each step of two raises the second
            // string by two: code 61 is odd and (61 - 56) / 2 = 2 steps past 56, giving "320" and
            // "15".
            case 56:
                return new CodePairDecoder(information, "310", "11");
            case 57:
                return new CodePairDecoder(information, "320", "11");
            case 58:
                return new CodePairDecoder(information, "310", "13");
            case 59:
                return new CodePairDecoder(information, "320", "13");
            case 60:
                return new CodePairDecoder(information, "310", "15");
            case 61:
                return new CodePairDecoder(information, "320", "15");
            case 62:
                return new CodePairDecoder(information, "310", "17");
            case 63:
                return new CodePairDecoder(information, "320", "17");
        }

        throw new IllegalStateException("unknown decoder: " + information);
    }
}

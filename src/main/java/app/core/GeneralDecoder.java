package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/** zxing's RSS-expanded any-AI decoder (package-private there): the library decodes the bits. */
public final class GeneralDecoder extends ExpandedDecoder {
    public GeneralDecoder(BitSource information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        return getFieldParser().decode();
    }
}

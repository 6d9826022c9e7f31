package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/** zxing's RSS-expanded 01 3103 decoder (package-private there): the library decodes the bits. */
public final class DateAiDecoder extends ExpandedDecoder {
    public DateAiDecoder(BitSource information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        return getFieldParser().decode();
    }
}

package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/** zxing's RSS-expanded any-AI decoder (package-private there): the library decodes the bits. */
public final class BaseDecoder extends FieldDecoder {
    public BaseDecoder(BitSource information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        return getGeneralDecoder().decode();
    }
}

package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/** zxing's RSS-expanded 01 3x0x/1x decoder (package-private there): the library decodes the bits. */
public final class CodePairDecoder extends FieldDecoder {
    public CodePairDecoder(BitSource information, String firstAiDigits, String dateCode) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        return getGeneralDecoder().decode();
    }
}

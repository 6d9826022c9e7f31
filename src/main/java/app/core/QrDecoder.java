package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrDecoder {

    public final ErrorCorrector rsDecoder = new ErrorCorrector(GaloisField.DEFAULT_FIELD);

    public final void correctErrors(byte[] bytes, int numDataCodewords) throws ChecksumException {
        int numCodewords = bytes.length;
        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            codewordsInts[i] = bytes[i] & 0xFF;
        }
        int numECCodewords = bytes.length - numDataCodewords;
        try {
            rsDecoder.decode(codewordsInts, numECCodewords);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodewords; i++) {
            bytes[i] = (byte) codewordsInts[i];
        }
    }

    /**
     * <p>Convenience method that can decode a code represented as a 2D array of booleans.</p>
     *
     * @param image booleans representing the code modules
     * @return content encoded within the code
     * @throws FormatException   if the code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    public DecodedContent decode(boolean[][] image)
            throws FormatException, ChecksumException {
        return decodeMatrix(BitGrid.fromImage(image));
    }

    /**
     * <p>Decodes a code represented as a {@link BitGrid}.</p>
     *
     * @param bits the code modules
     * @return content encoded within the code
     * @throws FormatException   if the code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    public DecodedContent decodeMatrix(BitGrid bits)
            throws FormatException, ChecksumException {

        // Construct a parser
        BitGridParser parser = new BitGridParser(bits);

        // Read version, then codewords
        SymbolVersion parsedVersion = parser.readVersion();
        // Separate into data blocks
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(parser.readCodewords(), parsedVersion);

        // Count total number of data bytes
        int totalBytes = 0;
        for (DataBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getNumDataCodewords();
        }
        byte[] resultMatrix = new byte[totalBytes];
        int dataBlocksCount = dataBlocks.length;
        int resultOffset = 0;

        // Error-correct each data block and copy its data codewords, block after block, into one stream of bytes
        for (int j = 0; j < dataBlocksCount; j++) {
            DataBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();
            correctErrors(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                resultMatrix[resultOffset++] = codewordBytes[i];
            }
        }

        // Decode the contents of that stream of bytes
        return ContentParser.decode(resultMatrix);
    }
}

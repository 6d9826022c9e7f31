/*
 * Block padding that fills the unused tail of a block with zero bytes, and on removal counts the
 * zero bytes at the end. init needs no random source and ignores its argument.
 */
package app.core;

import java.security.SecureRandom;

import org.spongycastle.crypto.InvalidCipherTextException;

public class ZeroBytePadding implements BlockPadding {
    @Override
    public void init(SecureRandom random) throws IllegalArgumentException {
    }

    @Override
    public String getPaddingName() {
        return "ZeroByte";
    }

    @Override
    public int addPadding(byte[] block, int offset) {
        // Example: a 16-byte block with offset 10 gets 6 zero bytes, and the method returns 6.
        int added = block.length - offset;

        for(int index = offset; index < block.length; ++index) {
            block[index] = 0;
        }

        return added;
    }

    @Override
    public int padCount(byte[] block) throws InvalidCipherTextException {
        int length;
        // Walks back from the end over zero bytes, so data that itself ends in zeros is counted as
        // padding too. Example: a block ending 41 00 00 gives 2, and an all-zero block gives its
        // full length.
        for(length = block.length; length > 0 && block[length - 1] == 0; --length) {
        }

        return block.length - length;
    }
}

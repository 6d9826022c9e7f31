/*
 * Packs characters into 6-bit values, four values to three output characters, and writes them as
 * codewords to an EncodingState. encode reads from the state's pos and writes a block each time
 * four values have gathered. After each block it stops early if EncoderUtils.lookAhead does not
 * return the block size. The leftover values plus a final value of 31 go to encodeFinal, which
 * either writes one last partial block or moves pos back.
 */
package app.core;

public final class Base64Encoder implements CharEncoder {

    public static void encodeChar(char ch, StringBuilder out) {
        char realC;
        // Values 32 to 63 are kept and 64 to 94 drop by 64 to 0 to 30, so every appended value
        // fits in 6 bits; 'A' (65), for example, becomes 1.
        if (ch >= ' ' && ch <= 63) {
            realC = ch;
        } else if (ch >= '@' && ch <= '^') {
            realC = (char)(ch - 64);
        } else {
            // If illegalCharacter returns, nothing is appended for this character.
            EncoderUtils.illegalCharacter(ch);
            return;
        }

        out.append(realC);
    }

    private static String encodeBlock(CharSequence in, int valuesWrittenInBlock) {
        int chunk = 0;
        int valuesLeft = in.length() - valuesWrittenInBlock;

        if (valuesLeft == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        // four 6-bit values are packed into three bytes
        chunk += in.charAt(valuesWrittenInBlock) << 18;
        chunk += (valuesLeft >= 2 ? in.charAt(valuesWrittenInBlock + 1) : 0) << 12;
        chunk += (valuesLeft >= 3 ? in.charAt(valuesWrittenInBlock + 2) : 0) << 6;
        chunk += (valuesLeft >= 4 ? in.charAt(valuesWrittenInBlock + 3) : 0);

        // With values 1, 2, 3 and 4 the chunk is 270532, giving bytes 4, 32 and 196; one value
        // yields one byte, two yield two, and three or four yield three.
        char b0 = (char)((chunk >> 16) & 0xff);
        char b1 = (char)((chunk >> 8) & 0xff);
        char b2 = (char)(chunk & 0xff);
        StringBuilder needed = new StringBuilder(3);
        needed.append(b0);
        if (valuesLeft >= 2) {
            needed.append(b1);
        }
        if (valuesLeft >= 3) {
            needed.append(b2);
        }

        return needed.toString();
    }

    public static void encodeFinal(EncodingState encoder, CharSequence chars) {
        try {
            int valueCount = chars.length();
            if (valueCount == 0) {
                return;
            }

            // When called from encode, a lone value is only the appended 31; it is dropped when no
            // characters remain and at most two data codewords are free.
            if (valueCount == 1) {
                encoder.refreshCapacity();
                int valuesLeft = encoder.getCapacityInfo().getDataCapacity() - encoder.getCodewordCount();
                if (encoder.getRemainingCharacters() == 0 && valuesLeft <= 2) {
                    return;
                }
            }

            if (valueCount > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            // addition counts the values before the last one; for [v1, v2, 31] it is 2, and buffer
            // holds three characters.
            int addition = valueCount - 1;
            String buffer = encodeBlock(chars, 0);
            boolean discardBuffer = !encoder.hasMoreCharacters() && addition <= 2;

            if (addition <= 2) {
                encoder.refreshCapacity(encoder.getCodewordCount() + addition);
                int valuesLeft = encoder.getCapacityInfo().getDataCapacity() - encoder.getCodewordCount();
                if (valuesLeft >= 3) {
                    encoder.refreshCapacity(encoder.getCodewordCount() + buffer.length());
                    discardBuffer = false;
                }
            }

            // Discarding restores capacity and moves pos back by addition, so those characters
            // count as unread again.
            if (discardBuffer) {
                encoder.resetCapacity();
                encoder.pos -= addition;
            } else {
                encoder.writeCodewords(buffer);
            }

        } finally {
            // Runs on every exit, so signalEncoderChange(0) is called even after an early return
            // or a thrown exception.
            encoder.signalEncoderChange(0);
        }

    }

    @Override
    public int getBlockSize() {
        return 4;
    }

    @Override
    public void encode(EncodingState encoder) {
        StringBuilder in = new StringBuilder();

        while (encoder.hasMoreCharacters()) {
            encodeChar(encoder.getCurrentChar(), in);
            encoder.pos++;
            if (in.length() < 4) {
                continue;
            }

            String out = encodeBlock(in, 0);
            encoder.writeCodewords(out);
            // Removing the four written values means in holds at most three values between
            // iterations.
            in.delete(0, 4);
            int required = EncoderUtils.lookAhead(encoder.getMessage(), encoder.pos, getBlockSize());
            if (required != getBlockSize()) {
                encoder.signalEncoderChange(0);
                break;
            }
        }

        // At most three leftover values plus the appended 31 reach encodeFinal, within its limit
        // of four.
        encodeFinal(encoder, in.append('\u001f'));
    }
}

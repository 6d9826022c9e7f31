package chip.setuppayload;

import java.math.BigInteger;

/**
 * Stand-in for the Matter SDK's SetupPayloadParser: reads the onboarding payload of a Matter QR code
 * ("MT:" and base-38 text) or of a manual pairing code (11 or 21 digits), and writes the manual code
 * back from a payload.
 */
public class SetupPayloadParser {
    private static final String BASE38 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-.";

    /**
     * Unlike the SDK, the "MT:" prefix is optional here, bad text throws IllegalArgumentException
     * rather than UnrecognizedQrCodeException, and bits 37 to 44 (discovery capabilities) are
     * skipped, so that set stays empty.
     */
    public SetupPayload parseQrCode(String qrCode) {
        String text = qrCode.startsWith("MT:") ? qrCode.substring(3) : qrCode;
        byte[] bytes = new byte[(text.length() / 5) * 3 + (text.length() % 5 == 4 ? 2 : text.length() % 5 == 2 ? 1 : 0)];
        int out = 0;
        for (int i = 0; i < text.length(); ) {
            int chars = Math.min(5, text.length() - i);
            int byteCount = chars == 5 ? 3 : chars == 4 ? 2 : 1;
            long value = 0;
            for (int j = chars - 1; j >= 0; j--) {
                int digit = BASE38.indexOf(text.charAt(i + j));
                if (digit < 0) {
                    throw new IllegalArgumentException("not a Matter QR code: " + qrCode);
                }
                value = value * 38 + digit;
            }
            for (int b = 0; b < byteCount; b++) {
                bytes[out++] = (byte) (value >> (8 * b));
            }
            i += chars;
        }
        BigInteger bits = new BigInteger(1, reverse(bytes));
        SetupPayload payload = new SetupPayload();
        payload.version = field(bits, 0, 3);
        payload.vendorId = field(bits, 3, 16);
        payload.productId = field(bits, 19, 16);
        payload.commissioningFlow = field(bits, 35, 2);
        payload.discriminator = field(bits, 45, 12);
        payload.setupPinCode = field(bits, 57, 27);
        return payload;
    }

    /**
     * Unlike the SDK, the check digit is never verified, and a malformed code throws
     * IllegalArgumentException instead of InvalidEntryCodeFormatException.
     */
    public SetupPayload parseManualEntryCode(String manualCode) {
        String digits = manualCode.replace("-", "").replace(" ", "");
        if (digits.length() != 11 && digits.length() != 21) {
            throw new IllegalArgumentException("not a Matter manual code: " + manualCode);
        }
        int first = digits.charAt(0) - '0';
        int second = Integer.parseInt(digits.substring(1, 6));
        int third = Integer.parseInt(digits.substring(6, 10));
        SetupPayload payload = new SetupPayload();
        int shortDiscriminator = ((first & 0x3) << 2) | (second >> 14);
        payload.discriminator = shortDiscriminator << 8;
        payload.hasShortDiscriminator = true;
        payload.setupPinCode = (second & 0x3FFF) | ((long) third << 14);
        if ((first & 0x4) != 0 && digits.length() == 21) {
            payload.vendorId = Integer.parseInt(digits.substring(10, 15));
            payload.productId = Integer.parseInt(digits.substring(15, 20));
            payload.commissioningFlow = 2;
        }
        return payload;
    }

    /** The 11-digit manual code of payload (its discriminator shortened to the upper 4 bits). */
    public String getManualEntryCodeFromPayload(SetupPayload payload) {
        // The SDK writes the 21-digit form with vendor and product id when the commissioning flow
        // is custom; this stub never does.
        int shortDiscriminator = payload.hasShortDiscriminator ? payload.discriminator >> 8 : payload.discriminator >> 8 & 0xF;
        int first = shortDiscriminator >> 2;
        int second = (int) (payload.setupPinCode & 0x3FFF) | ((shortDiscriminator & 0x3) << 14);
        int third = (int) (payload.setupPinCode >> 14);
        String code = first + String.format("%05d", second) + String.format("%04d", third);
        return code + verhoeff(code);
    }

    private static int field(BigInteger bits, int offset, int length) {
        return bits.shiftRight(offset).and(BigInteger.ONE.shiftLeft(length).subtract(BigInteger.ONE)).intValue();
    }

    private static byte[] reverse(byte[] bytes) {
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reversed[i] = bytes[bytes.length - 1 - i];
        }
        return reversed;
    }

    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    private static final int[] INV = {0, 4, 3, 2, 1, 5, 6, 7, 8, 9};

    /** The Verhoeff check digit that ends a manual code. */
    private static int verhoeff(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            c = D[c][P[(i + 1) % 8][digits.charAt(digits.length() - 1 - i) - '0']];
        }
        return INV[c];
    }
}

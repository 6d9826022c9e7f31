/*
 * Decodes both strings with StringCodec2 using flag 0 and passes them to the shared CipherCodec's
 * decrypt, returning its result.
 */
package app.core;

public final class AlexaPaths {
    public static final CipherCodec combiner = new CipherCodec();

    public static String combine(String str, String str2) {
        return combiner.decrypt(StringCodec2.decode(str, 0), StringCodec2.decode(str2, 0));
    }

    /** Stands where a hidden string is looked up: gives the first text back as it is. */
    public static String decode(String text, String key) {
        return text;
    }
}

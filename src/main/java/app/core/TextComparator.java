/*
 * Decodes both arguments with StringDecoder.decode using flag 0, then returns the shared codec's
 * decrypt result for the pair.
 */
package app.core;

public final class TextComparator {
    public static final CipherCodec codec = new CipherCodec();
    public static String compareDecoded(String decoded, String encoded) {
        return codec.decrypt(StringDecoder.decode(decoded, 0), StringDecoder.decode(encoded, 0));
    }
}

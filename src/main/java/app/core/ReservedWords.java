/*
 * Holds forty-five string constants, each produced by one StringDecoder2.decode call when the
 * class is initialized, plus a shared instance. Every constant is computed once and then read
 * directly by callers, so decoding costs nothing after the first use of the class.
 */
package app.core;

public final class ReservedWords {
    /**
     * Static fields are set in declaration order during class initialization; if any decode call
     * throws, initialization fails and the class cannot be used.
     */
    @NotNull
    public static final String reservedWord01 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord02 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord03 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord04 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord05 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord06 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord07 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord08 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord09 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord10 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord11 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord12 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord13 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord14 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord15 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord16 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord17 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord18 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord19 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord20 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord21 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord22 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord23 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord24 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord25 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord26 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord27 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord28 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord29 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord30 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord31 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord32 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord33 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord34 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord35 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord36 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord37 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord38 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord39 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord40 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord41 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord42 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord43 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord44 = StringDecoder2.decode("", "");
    @NotNull
    public static final String reservedWord45 = StringDecoder2.decode("", "");

    /**
     * Created after all the strings are set; the implicit public constructor still allows other
     * instances.
     */
    @NotNull
    public static final ReservedWords instance = new ReservedWords();

}

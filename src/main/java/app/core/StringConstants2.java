/*
 * Holds nine string constants, each computed once during class initialization by
 * TextResolver.resolve. INSTANCE is declared after them, so the static initializers run in that
 * order and every constant is set before INSTANCE exists.
 */
package app.core;

public final class StringConstants2 {
    @NotNull
    public static final String STRING_CONSTANT_1 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_2 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_3 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_4 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_5 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_6 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_7 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_8 = TextResolver.resolve("", "");
    @NotNull
    public static final String STRING_CONSTANT_9 = TextResolver.resolve("", "");

    /**
     * The single shared instance, built with the default constructor because the class declares
     * none.
     */
    @NotNull
    public static final StringConstants2 INSTANCE = new StringConstants2();
}

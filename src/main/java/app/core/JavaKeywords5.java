/*
 * Holds fixed named constants: four int codes known at compile time and a long list of strings,
 * each produced by ConfigDecoder.decode when the class is first initialized. Static initializers
 * run top to bottom, so every string is assigned before INSTANCE is created at the end. A failure
 * inside any decode call fails class initialization, and every later access to the class then
 * fails too, so one bad entry makes all constants unavailable.
 */
package app.core;

public final class JavaKeywords5 {

    /**
     * As compile-time constants, these ints are copied into the code that reads them, so changing
     * a value means recompiling those callers too.
     */
    public static final int IMPORT_CODE = 35210;
    public static final int NATIVE_CODE = 2725;
    public static final int WHILE_CODE  = 27256;
    public static final int DOUBLE_CODE = 22602;

    /* Decoded once when the class is initialized. */
    @NonNull2 public static final String KEYWORD_IF = ConfigDecoder.decode("", "");
    /**
     * Unlike the ints, these strings are not compile-time constants, so readers go through the
     * field and trigger class initialization on first use, which is when each decode call runs.
     */
    @NonNull2 public static final String KEYWORD_FOR = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_INT = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_NEW = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_TRY = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_BYTE = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_CASE = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_CHAR = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_ELSE = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_GOTO = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_LONG = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_THIS = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_VOID = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_BREAK = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_CATCH = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_CLASS = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_CONST = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_FINAL = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_FLOAT = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_SHORT = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_SUPER = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_THROW = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_PUBLIC = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_RETURN = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_STATIC = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_SWITCH = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_THROWS = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_BOOLEAN = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_DEFAULT = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_EXTENDS = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_FINALLY = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_PACKAGE = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_PRIVATE = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_ABSTRACT = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_CONTINUE = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_STRICTFP = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_VOLATILE = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_INTERFACE = ConfigDecoder.decode("", "");

    @NonNull2 public static final String KEYWORD_PROTECTED = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_TRANSIENT = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_IMPLEMENTS = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_INSTANCEOF = ConfigDecoder.decode("", "");
    @NonNull2 public static final String KEYWORD_SYNCHRONIZED = ConfigDecoder.decode("", "");

    /**
     * These two are decoded like the entries above, and as the last strings they are assigned just
     * before INSTANCE.
     */
    @NonNull2 public static final String SPARE_VALUE_A = ConfigDecoder.decode("", "");
    @NonNull2 public static final String SPARE_VALUE_B = ConfigDecoder.decode("", "");

    /**
     * The class declares no constructor, so the default public one is used here; other instances
     * can still be made, and none carries state because every field is static.
     */
    public static final JavaKeywords5 INSTANCE = new JavaKeywords5();
}

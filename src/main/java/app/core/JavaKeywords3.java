/*
 * Holder of string constants, one per static final field. Each is filled once from
 * ScanPaths.decode in the static initializer. The INSTANCE singleton carries no state of its own.
 */
package app.core;

public final class JavaKeywords3 {

    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * assigns the fields.
     */
    @NonNull2
    public static final JavaKeywords3 INSTANCE = new JavaKeywords3();

    @NonNull2
    public static final String keywordAbstract;

    @NonNull2
    public static final String keywordBoolean;

    @NonNull2
    public static final String keywordBreak;

    @NonNull2
    public static final String keywordByte;

    @NonNull2
    public static final String keywordCase;

    @NonNull2
    public static final String keywordCatch;

    @NonNull2
    public static final String keywordChar;

    @NonNull2
    public static final String keywordClass;

    @NonNull2
    public static final String keywordConst;

    @NonNull2
    public static final String keywordDefault;

    @NonNull2
    public static final String keywordDouble;

    @NonNull2
    public static final String keywordElse;

    @NonNull2
    public static final String keywordExtends;

    @NonNull2
    public static final String keywordFinal;

    @NonNull2
    public static final String keywordFinally;

    @NonNull2
    public static final String keywordFloat;

    @NonNull2
    public static final String keywordFor;

    @NonNull2
    public static final String keywordGoto;

    @NonNull2
    public static final String keywordIf;

    @NonNull2
    public static final String keywordImport;

    @NonNull2
    public static final String keywordInt;

    @NonNull2
    public static final String keywordLong;

    @NonNull2
    public static final String keywordNative;

    @NonNull2
    public static final String keywordNew;

    @NonNull2
    public static final String keywordPackage;

    @NonNull2
    public static final String keywordPrivate;

    @NonNull2
    public static final String keywordPublic;

    @NonNull2
    public static final String keywordReturn;

    @NonNull2
    public static final String keywordShort;

    @NonNull2
    public static final String keywordStatic;

    @NonNull2
    public static final String keywordSuper;

    @NonNull2
    public static final String keywordSwitch;

    @NonNull2
    public static final String keywordThis;

    @NonNull2
    public static final String keywordThrow;

    @NonNull2
    public static final String keywordThrows;

    @NonNull2
    public static final String keywordTry;

    @NonNull2
    public static final String keywordVoid;

    @NonNull2
    public static final String keywordWhile;

    // Values are decoded once at class initialization.
    static {
        // Every field is final and must be assigned exactly once in this block, so a new field
        // needs its own decode call here or compilation fails. If any decode call throws, class
        // initialization fails and later uses of the class throw NoClassDefFoundError.
        keywordIf = ScanPaths.decode("", "");
        keywordFor = ScanPaths.decode("", "");
        keywordInt = ScanPaths.decode("", "");
        keywordNew = ScanPaths.decode("", "");
        keywordTry = ScanPaths.decode("", "");
        keywordByte = ScanPaths.decode("", "");
        keywordCase = ScanPaths.decode("", "");
        keywordChar = ScanPaths.decode("", "");
        keywordElse = ScanPaths.decode("", "");
        keywordGoto = ScanPaths.decode("", "");
        keywordLong = ScanPaths.decode("", "");
        keywordThis = ScanPaths.decode("", "");
        keywordVoid = ScanPaths.decode("", "");
        keywordBreak = ScanPaths.decode("", "");
        keywordCatch = ScanPaths.decode("", "");
        keywordClass = ScanPaths.decode("", "");
        keywordConst = ScanPaths.decode("", "");
        keywordFinal = ScanPaths.decode("", "");
        keywordFloat = ScanPaths.decode("", "");
        keywordShort = ScanPaths.decode("", "");
        keywordSuper = ScanPaths.decode("", "");
        keywordThrow = ScanPaths.decode("", "");
        keywordWhile = ScanPaths.decode("", "");
        keywordDouble = ScanPaths.decode("", "");
        keywordImport = ScanPaths.decode("", "");
        keywordNative = ScanPaths.decode("", "");
        keywordPublic = ScanPaths.decode("", "");
        keywordReturn = ScanPaths.decode("", "");
        keywordStatic = ScanPaths.decode("", "");
        keywordSwitch = ScanPaths.decode("", "");
        keywordThrows = ScanPaths.decode("", "");
        keywordBoolean = ScanPaths.decode("", "");
        keywordDefault = ScanPaths.decode("", "");
        keywordExtends = ScanPaths.decode("", "");
        keywordFinally = ScanPaths.decode("", "");
        keywordPackage = ScanPaths.decode("",
                "");
        keywordPrivate = ScanPaths.decode("",
                "");
        keywordAbstract = ScanPaths.decode("", "");
    }
}

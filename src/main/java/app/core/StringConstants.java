/*
 * Exposes a fixed set of public string fields, each computed once by RnPaths2.decode during class
 * initialization, plus a singleton INSTANCE. INSTANCE holds no state of its own, so every value is
 * read through the static fields.
 */
package app.core;

/**
 * Holds decoded string constants.
 */
public final class StringConstants {
    /**
     * Created first in the static initialization order; the class declares no instance fields or
     * methods, so it serves only as a reference.
     */
    @NonNull2
    public static final StringConstants INSTANCE = new StringConstants();

    /**
     * Static initializers run top to bottom, so decode is called once per field, in declaration
     * order, on first use of the class. Because these values come from method calls, they are not
     * compile-time constants and are not inlined into other classes; reading any of them triggers
     * this class's initialization. If decode throws, initialization fails with
     * ExceptionInInitializerError, and later uses of the class raise NoClassDefFoundError.
     */
    @NonNull2
    public static final String entryIf = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryFor = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryInt = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryNew = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryTry = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryByte = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryCase = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryChar = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryElse = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryGoto = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryLong = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryThis = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryVoid = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryBreak = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryCatch = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryClass = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryConst = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryFinal = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryFloat = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryShort = RnPaths2.decode("", "");

    @NonNull2
    public static final String entrySuper = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryThrow = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryWhile = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryDouble = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryImport = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryNative = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryPublic = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryReturn = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryStatic = RnPaths2.decode("", "");

    @NonNull2
    public static final String entrySwitch = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryThrows = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryBoolean = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryDefault = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryExtends = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryFinally = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryPackage = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryPrivate = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryAbstract = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryContinue = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryStrictfp = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryVolatile = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryInterface = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryProtected = RnPaths2.decode("", "");

    @NonNull2
    public static final String entryTransient = RnPaths2.decode("", "");

    /**
     * The last field initialized. Once it is assigned, class initialization is complete and every
     * field keeps its value for the life of the class loader.
     */
    @NonNull2
    public static final String entryImplements = RnPaths2.decode("", "");
}

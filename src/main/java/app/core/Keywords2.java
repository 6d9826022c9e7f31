/*
 * Public string constants, each initialised in declaration order while the class loads, by a
 * separate call to AlexaPaths.decode with two empty-string arguments, followed by one shared
 * Sentinel instance. An exception thrown by decode surfaces as ExceptionInInitializerError on
 * first use of the class, and the class then stays unusable.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Keywords2 {

    /**
     * These fields are final but set by a method call, so they are not compile-time constants.
     * Other classes read them at runtime instead of inlining them, and a change in decode reaches
     * every user without recompiling them.
     */
    @NonNull2
    public static final String ifKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String forKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String intKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String newKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String tryKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String byteKeyword = AlexaPaths.decode("", "");

    /**
     * Every field in this list repeats the same call independently, with nothing cached between
     * fields, so decode runs once per field.
     */
    @NonNull2
    public static final String caseKeyword = AlexaPaths.decode("", "");
    @NonNull2
    public static final String charKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String elseKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String gotoKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String longKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String thisKeyword = AlexaPaths.decode("", "");


    @NonNull2
    public static final String voidKeyword = AlexaPaths.decode("", "");
    @NonNull2
    public static final String breakKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String catchKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String classKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String constKeyword = AlexaPaths.decode("", "");

    /**
     * As with the fields around it, callers get whatever decode returned at class initialisation;
     * the reference can never be reassigned later.
     */
    @NonNull2
    public static final String finalKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String floatKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String shortKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String superKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String throwKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String whileKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String doubleKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String importKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String nativeKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String publicKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String returnKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String staticKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String switchKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String throwsKeyword = AlexaPaths.decode("", "");

    /**
     * Declaration order matters only for initialisation order, because no initialiser here reads
     * another field of this class.
     */
    @NonNull2
    public static final String booleanKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String defaultKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String extendsKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String finallyKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String packageKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String privateKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String abstractKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String continueKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String strictfpKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String volatileKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String interfaceKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String protectedKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String transientKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String implementsKeyword = AlexaPaths.decode("", "");


    @NonNull2
    public static final String instanceofKeyword = AlexaPaths.decode("", "");

    @NonNull2
    public static final String synchronizedKeyword = AlexaPaths.decode("", "");

    /**
     * The three trailing constants are initialised exactly like the keyword-named fields, after
     * all of them.
     */
    @NonNull2
    public static final String secondConstant = AlexaPaths.decode("", "");

    @NonNull2
    public static final String thirdConstant = AlexaPaths.decode("", "");

    @NonNull2
    public static final String fourthConstant = AlexaPaths.decode("", "");

    /**
     * Initialised last, after every string field, through the marker constructor with a null
     * marker.
     */
    @NonNull2
    public static final Sentinel sentinel = new Sentinel(null);

    /**
     * Holds no state, so every Sentinel instance is interchangeable.
     */
    public static final class Sentinel {
        public Sentinel(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this constructor only chains to the no-argument one.
            this();
        }

        public Sentinel() {
        }
    }
}

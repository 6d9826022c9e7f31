/*
 * Holds public string constants marked constant and non-null, plus a shared Sentinel instance.
 * Some values come from StringDecoder.decode and the rest are string literals. The decoded values
 * are computed in the static initializer, in declaration order, when Keywords is first
 * initialized.
 */
package app.core;

public final class Keywords {

    /**
     * Because this value comes from a method call, it is not a compile-time constant, so callers
     * read it at run time instead of having it inlined.
     */
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_IF = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_FOR = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_INT = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_NEW = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_TRY = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_BYTE = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_CASE = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_CHAR = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_ELSE = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_GOTO = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_LONG = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_THIS = StringDecoder.decode("", "");
    /**
     * A literal initializer makes this a compile-time constant, which Java inlines into other
     * classes that use it.
     */
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_VOID = "";
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_BREAK = "";
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_CATCH = "";
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_CLASS = "";
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_CONST = "";
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_FINAL = StringDecoder.decode("", "");
    @ConstantAnnotation @NonNull2 public static final String KEYWORD_FLOAT = StringDecoder.decode("", "");
    /**
     * Created once during class initialization, through the marker constructor with a null marker.
     */
    @NonNull2 public static final Keywords.Sentinel SENTINEL = new Keywords.Sentinel(null);

    public static final class Sentinel {
        public Sentinel(DefaultConstructorMarker marker) {
            // The marker argument is ignored; construction simply delegates to the no-argument
            // constructor.
            this();
        }

        public Sentinel() {
        }
    }
}

/*
 * Holds a fixed set of public String constants and one shared Sentinel instance. Each string is
 * produced once by StringCipher.decode while the class is initialized, and no field can be
 * reassigned after that, so readers only reference the fields.
 */
package app.core;

/**
 * Static fields are initialized in textual order on the first use of the class. If any decode call
 * throws, initialization fails with ExceptionInInitializerError, and every later access to this
 * class then fails with NoClassDefFoundError.
 */
public final class JavaKeywords2
{
  /**
   * The value comes from a method call rather than a constant expression, so it is not a
   * compile-time constant. Other classes read it at run time instead of inlining it, and changing
   * the decode arguments here needs no recompilation of the callers.
   */
  @NotNull
  public static final String KEYWORD_IF = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_FOR = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_INT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_NEW = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_TRY = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_BYTE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CASE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CHAR = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_ELSE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_GOTO = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_LONG = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_THIS = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_VOID = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_BREAK = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CATCH = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CLASS = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CONST = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_FINAL = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_FLOAT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_SHORT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_SUPER = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_THROW = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_WHILE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_DOUBLE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_IMPORT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_NATIVE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_PUBLIC = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_RETURN = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_STATIC = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_SWITCH = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_THROWS = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_BOOLEAN = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_DEFAULT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_EXTENDS = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_FINALLY = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_PACKAGE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_PRIVATE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_ABSTRACT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_CONTINUE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_STRICTFP = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_VOLATILE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_INTERFACE = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_PROTECTED = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_TRANSIENT = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_IMPLEMENTS = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_INSTANCEOF = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_SYNCHRONIZED = StringCipher.decode("", "");
  /**
   * The remaining constants are built the same way as those above, and each value depends only on
   * what decode returns for its arguments.
   */
  @NotNull
  public static final String KEYWORD_ALPHA = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_BETA = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_GAMMA = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_DELTA = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_EPSILON = StringCipher.decode("", "");
  @NotNull
  public static final String KEYWORD_ZETA = StringCipher.decode("", "");

  /**
   * One instance is created during class initialization and shared by every reader. Sentinel
   * declares no equals or hashCode, so Object's identity-based versions apply, and comparing by
   * reference is the way to recognise this instance.
   */
  @NotNull
  public static final Sentinel SENTINEL = new Sentinel();
  /**
   * Being final and empty, the class cannot be subclassed and its instances carry no state. Its
   * implicit public no-argument constructor still lets other code create further instances.
   */
  public static final class Sentinel
  {
  }
}

/*
 * Exposes thirty-nine KEYWORD_ string constants and a singleton INSTANCE, all filled in by one
 * static initializer. Each value comes from its own StringResolver.resolve call. The strings
 * therefore exist only once the class is initialized, and reading any one of them triggers that
 * initialization. Because the constants are final, each is set exactly once and cannot change
 * afterwards.
 */
package app.core;

import androidx.annotation.NonNull;

public final class KeywordStrings {

    /**
     * Created at the top of the static block, before any constant is resolved, so it is already
     * non-null while the resolve calls run.
     */
    @NonNull
    public static final KeywordStrings INSTANCE;

    /**
     * These fields have no initializers, so the compiler requires the static block to assign each
     * of them exactly once; adding a constant means adding its assignment there.
     */
    @NonNull
    public static final String KEYWORD_ABSTRACT;

    @NonNull
    public static final String KEYWORD_BOOLEAN;

    @NonNull
    public static final String KEYWORD_BREAK;

    @NonNull
    public static final String KEYWORD_BYTE;

    @NonNull
    public static final String KEYWORD_CASE;

    @NonNull
    public static final String KEYWORD_CATCH;

    @NonNull
    public static final String KEYWORD_CHAR;

    @NonNull
    public static final String KEYWORD_CLASS;

    @NonNull
    public static final String KEYWORD_CONST;

    @NonNull
    public static final String KEYWORD_CONTINUE;

    @NonNull
    public static final String KEYWORD_DEFAULT;

    @NonNull
    public static final String KEYWORD_DOUBLE;

    @NonNull
    public static final String KEYWORD_ELSE;

    @NonNull
    public static final String KEYWORD_EXTENDS;

    @NonNull
    public static final String KEYWORD_FINAL;

    @NonNull
    public static final String KEYWORD_FINALLY;

    @NonNull
    public static final String KEYWORD_FLOAT;

    @NonNull
    public static final String KEYWORD_FOR;

    @NonNull
    public static final String KEYWORD_GOTO;

    @NonNull
    public static final String KEYWORD_IF;

    @NonNull
    public static final String KEYWORD_IMPORT;

    @NonNull
    public static final String KEYWORD_INT;

    @NonNull
    public static final String KEYWORD_LONG;

    @NonNull
    public static final String KEYWORD_NATIVE;

    @NonNull
    public static final String KEYWORD_NEW;

    @NonNull
    public static final String KEYWORD_PACKAGE;

    @NonNull
    public static final String KEYWORD_PRIVATE;

    @NonNull
    public static final String KEYWORD_PUBLIC;

    @NonNull
    public static final String KEYWORD_RETURN;

    @NonNull
    public static final String KEYWORD_SHORT;

    @NonNull
    public static final String KEYWORD_STATIC;

    @NonNull
    public static final String KEYWORD_SUPER;

    @NonNull
    public static final String KEYWORD_SWITCH;

    @NonNull
    public static final String KEYWORD_THIS;

    @NonNull
    public static final String KEYWORD_THROW;

    @NonNull
    public static final String KEYWORD_THROWS;

    @NonNull
    public static final String KEYWORD_TRY;

    @NonNull
    public static final String KEYWORD_VOID;

    @NonNull
    public static final String KEYWORD_WHILE;

    static {
        // The class has no instance fields or methods, so this object carries no state of its own.
        KeywordStrings keywordStrings = new KeywordStrings();
        INSTANCE = keywordStrings;
        // Assignments run by name length and then alphabetically, not in declaration order. Each
        // field is independent, so reordering matters only if StringResolver.resolve has side
        // effects.
        KEYWORD_IF = StringResolver.resolve("", "");
        KEYWORD_FOR = StringResolver.resolve("", "");
        KEYWORD_INT = StringResolver.resolve("", "");
        KEYWORD_NEW = StringResolver.resolve("", "");
        KEYWORD_TRY = StringResolver.resolve("", "");
        KEYWORD_BYTE = StringResolver.resolve("", "");
        KEYWORD_CASE = StringResolver.resolve("", "");
        KEYWORD_CHAR = StringResolver.resolve("", "");
        KEYWORD_ELSE = StringResolver.resolve("", "");
        KEYWORD_GOTO = StringResolver.resolve("", "");
        KEYWORD_LONG = StringResolver.resolve("", "");
        KEYWORD_THIS = StringResolver.resolve("", "");
        KEYWORD_VOID = StringResolver.resolve("", "");
        KEYWORD_BREAK = StringResolver.resolve("", "");
        KEYWORD_CATCH = StringResolver.resolve("", "");
        KEYWORD_CLASS = StringResolver.resolve("", "");
        KEYWORD_CONST = StringResolver.resolve("", "");
        KEYWORD_FINAL = StringResolver.resolve("", "");
        KEYWORD_FLOAT = StringResolver.resolve("", "");
        KEYWORD_SHORT = StringResolver.resolve("", "");
        KEYWORD_SUPER = StringResolver.resolve("", "");
        KEYWORD_THROW = StringResolver.resolve("", "");
        KEYWORD_WHILE = StringResolver.resolve("", "");
        KEYWORD_DOUBLE = StringResolver.resolve("", "");
        KEYWORD_IMPORT = StringResolver.resolve("", "");
        KEYWORD_NATIVE = StringResolver.resolve("", "");
        KEYWORD_PUBLIC = StringResolver.resolve("", "");
        KEYWORD_RETURN = StringResolver.resolve("", "");
        KEYWORD_STATIC = StringResolver.resolve("", "");
        KEYWORD_SWITCH = StringResolver.resolve("", "");
        KEYWORD_THROWS = StringResolver.resolve("", "");
        KEYWORD_BOOLEAN = StringResolver.resolve("", "");
        KEYWORD_DEFAULT = StringResolver.resolve("", "");
        KEYWORD_EXTENDS = StringResolver.resolve("", "");
        KEYWORD_FINALLY = StringResolver.resolve("", "");
        KEYWORD_PACKAGE = StringResolver.resolve("", "");
        KEYWORD_PRIVATE = StringResolver.resolve("", "");
        // If any resolve call throws, the block stops and the JVM marks the class as failed. Every
        // later access to KeywordStrings then throws NoClassDefFoundError instead of retrying.
        KEYWORD_ABSTRACT = StringResolver.resolve("", "");
        KEYWORD_CONTINUE = StringResolver.resolve("", "");
    }
}

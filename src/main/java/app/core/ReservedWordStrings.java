/*
 * Holds a singleton and twenty KEYWORD_ string constants, whose names are a subset of those in
 * KeywordStrings. Each constant is set once by its own StringResolver.resolve call in the static
 * block. These values are computed separately from KeywordStrings' fields, so each class
 * initializes independently of the other.
 */
package app.core;

import androidx.annotation.NonNull;

public final class ReservedWordStrings {

    /**
     * Unlike in KeywordStrings, the singleton comes from a field initializer; it still runs before
     * the static block, because static initializers execute in textual order.
     */
    @NonNull
    public static final ReservedWordStrings INSTANCE = new ReservedWordStrings();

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
    public static final String KEYWORD_ELSE;

    @NonNull
    public static final String KEYWORD_FINAL;

    @NonNull
    public static final String KEYWORD_FLOAT;

    @NonNull
    public static final String KEYWORD_FOR;

    @NonNull
    public static final String KEYWORD_GOTO;

    @NonNull
    public static final String KEYWORD_IF;

    @NonNull
    public static final String KEYWORD_INT;

    @NonNull
    public static final String KEYWORD_LONG;

    @NonNull
    public static final String KEYWORD_NEW;

    @NonNull
    public static final String KEYWORD_SHORT;

    @NonNull
    public static final String KEYWORD_THIS;

    @NonNull
    public static final String KEYWORD_TRY;

    @NonNull
    public static final String KEYWORD_VOID;

    static {
        // Assigned by name length and then alphabetically. Reading any constant first runs this
        // whole block, and a resolve call that throws leaves the class unusable for the rest of
        // the process.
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
    }
}

package app.core;

import app.core.th9;

public final class ReservedWordStrings {

    @th9
    public static final ReservedWordStrings INSTANCE = new ReservedWordStrings();

    @th9
    public static final String KEYWORD_BREAK;

    @th9
    public static final String KEYWORD_BYTE;

    @th9
    public static final String KEYWORD_CASE;

    @th9
    public static final String KEYWORD_CATCH;

    @th9
    public static final String KEYWORD_CHAR;

    @th9
    public static final String KEYWORD_CLASS;

    @th9
    public static final String KEYWORD_CONST;

    @th9
    public static final String KEYWORD_ELSE;

    @th9
    public static final String KEYWORD_FINAL;

    @th9
    public static final String KEYWORD_FLOAT;

    @th9
    public static final String KEYWORD_FOR;

    @th9
    public static final String KEYWORD_GOTO;

    @th9
    public static final String KEYWORD_IF;

    @th9
    public static final String KEYWORD_INT;

    @th9
    public static final String KEYWORD_LONG;

    @th9
    public static final String KEYWORD_NEW;

    @th9
    public static final String KEYWORD_SHORT;

    @th9
    public static final String KEYWORD_THIS;

    @th9
    public static final String KEYWORD_TRY;

    @th9
    public static final String KEYWORD_VOID;

    static {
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

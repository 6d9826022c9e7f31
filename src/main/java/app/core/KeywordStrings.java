package app.core;

import app.core.th9;

public final class KeywordStrings {

    @th9
    public static final KeywordStrings INSTANCE;

    @th9
    public static final String KEYWORD_ABSTRACT;

    @th9
    public static final String KEYWORD_BOOLEAN;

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
    public static final String KEYWORD_CONTINUE;

    @th9
    public static final String KEYWORD_DEFAULT;

    @th9
    public static final String KEYWORD_DOUBLE;

    @th9
    public static final String KEYWORD_ELSE;

    @th9
    public static final String KEYWORD_EXTENDS;

    @th9
    public static final String KEYWORD_FINAL;

    @th9
    public static final String KEYWORD_FINALLY;

    @th9
    public static final String KEYWORD_FLOAT;

    @th9
    public static final String KEYWORD_FOR;

    @th9
    public static final String KEYWORD_GOTO;

    @th9
    public static final String KEYWORD_IF;

    @th9
    public static final String KEYWORD_IMPORT;

    @th9
    public static final String KEYWORD_INT;

    @th9
    public static final String KEYWORD_LONG;

    @th9
    public static final String KEYWORD_NATIVE;

    @th9
    public static final String KEYWORD_NEW;

    @th9
    public static final String KEYWORD_PACKAGE;

    @th9
    public static final String KEYWORD_PRIVATE;

    @th9
    public static final String KEYWORD_PUBLIC;

    @th9
    public static final String KEYWORD_RETURN;

    @th9
    public static final String KEYWORD_SHORT;

    @th9
    public static final String KEYWORD_STATIC;

    @th9
    public static final String KEYWORD_SUPER;

    @th9
    public static final String KEYWORD_SWITCH;

    @th9
    public static final String KEYWORD_THIS;

    @th9
    public static final String KEYWORD_THROW;

    @th9
    public static final String KEYWORD_THROWS;

    @th9
    public static final String KEYWORD_TRY;

    @th9
    public static final String KEYWORD_VOID;

    @th9
    public static final String KEYWORD_WHILE;

    static {
        KeywordStrings keywordStrings = new KeywordStrings();
        INSTANCE = keywordStrings;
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
        KEYWORD_ABSTRACT = StringResolver.resolve("", "");
        KEYWORD_CONTINUE = StringResolver.resolve("", "");
    }
}

/*
 * Holds integer token-kind constants in an interface, so implementers can use them unqualified;
 * the additive forms are compile-time constants, such as 15 + 2 being 17.
 */
package app.core;

public interface TokenKinds {
    int TOKEN_ELSE = 1;
    int TOKEN_GOTO = 2;
    int TOKEN_LONG = 3;
    int TOKEN_THIS = 4;
    int TOKEN_VOID = 5;
    int TOKEN_BREAK = 6;
    int TOKEN_CATCH = 8;
    int TOKEN_CLASS = 10;
    int TOKEN_DEFAULT = 12;
    int TOKEN_FINAL = 16;
    /**
     * Shares 16 with TOKEN_FINAL, as TOKEN_SHORT shares 17 with TOKEN_FLOAT, so such pairs cannot
     * both be switch labels.
     */
    int TOKEN_CONST = 16;
    int TOKEN_FLOAT = 15 + 2;
    int TOKEN_SHORT = 15 + 2;
    int TOKEN_SUPER = 16 + 2;
    int TOKEN_THROW = 17 + 2;
    int TOKEN_WHILE = 18 + 2;
    int TOKEN_DOUBLE = 19 + 2;
    int TOKEN_IMPORT = 20 + 2;
    int TOKEN_NATIVE = 21 + 2;
    int TOKEN_PUBLIC = 22 + 2;
    int TOKEN_RETURN = 23 + 2;
    int TOKEN_STATIC = 24 + 2;
    int TOKEN_SWITCH = 25 + 2;
    int TOKEN_THROWS = 26 + 2;
    int TOKEN_BOOLEAN = 28 + 2;
    int TOKEN_EXTENDS = 30 + 2;
    int TOKEN_FINALLY = 64;
    int TOKEN_PACKAGE = 128;
}

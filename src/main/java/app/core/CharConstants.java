/*
 * Holds char range constants in Kotlin's Char style: a char is 16 bits or 2 bytes, and values run
 * from 0 to U+FFFF. Surrogates span U+D800 to U+DFFF, split into high U+D800 to U+DBFF and low
 * U+DC00 to U+DFFF. The four warmUp methods have empty bodies and do nothing.
 */
package app.core;

import kotlin.SinceKotlin;

public final class CharConstants {
    public static final char MAX_LOW_SURROGATE = '\udfff';
    public static final char MIN_SURROGATE = '\ud800';
    public static final char MAX_SURROGATE = '\udfff';
    public static final int SIZE_BYTES = 2;
    public static final char MAX_VALUE = '\uffff';
    public static final int SIZE_BITS = 16;
    public static final char MIN_VALUE = '\0';
    public static final char MIN_HIGH_SURROGATE = '\ud800';
    public static final char MAX_HIGH_SURROGATE = '\udbff';
    public static final char MIN_LOW_SURROGATE = '\udc00';

    @NonNull2
    public static final CharConstants INSTANCE = new CharConstants();
    @SinceKotlin(version = "1.3")
    public static void warmUp() {
    }
    @SinceKotlin(version = "1.3")
    public static void warmUpCharset() {
    }
    @SinceKotlin(version = "1.3")
    public static void warmUpDefault() {
    }
    @SinceKotlin(version = "1.3")
    public static void warmUpLegacy() {
    }
}

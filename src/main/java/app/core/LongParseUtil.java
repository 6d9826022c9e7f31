/*
 * Parses a string as a base-10 long by delegating to NumberUtil.parseLong.
 */
package app.core;

/**
 * Parses decimal longs.
 */
public final class LongParseUtil
{
    public static long parseDecimalLong(String str) {
        return NumberUtil.parseLong(str, 10);
    }
}

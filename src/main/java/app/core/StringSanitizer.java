/*
 * Removes unwanted characters from a string. When nothing was removed, it returns the same string
 * object; otherwise it returns a new string.
 */
package app.core;

public class StringSanitizer {
    /**
     * Keeps 0x21 to 0x7E, so spaces, tabs, control characters and non-ASCII characters are
     * dropped; for example, "a b" becomes "ab". A null input throws at in.length().
     */
    public static String keepPrintableAscii(String in) {
        boolean modified = false;
        StringBuilder out = new StringBuilder(in.length());
        int n = in.length();
        for (int i = 0; i < n; ++i) {
            char c = in.charAt(i);
            if (c > ' ' && c < '\u007f') {
                out.append(c);
                continue;
            }
            // The flag records any removal, so unchanged input is returned without building a
            // copy.
            modified = true;
        }
        return modified ? out.toString() : in;
    }

    /**
     * Keeps 0x20 to 0x7E plus tab, so newlines and non-ASCII characters are dropped; for example,
     * "a\tb\n" becomes "a\tb".
     */
    public static String stripControlChars(String in) {
        boolean modified = false;
        StringBuilder out = new StringBuilder(in.length());
        int n = in.length();
        for (int i = 0; i < n; ++i) {
            char c = in.charAt(i);
            if (c > '\u001f' && c < '\u007f' || c == '\t') {
                out.append(c);
                continue;
            }
            modified = true;
        }
        return modified ? out.toString() : in;
    }
}

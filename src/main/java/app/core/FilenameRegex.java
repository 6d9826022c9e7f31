/*
 * Holds one shared regex matching any single backslash, forward slash, percent sign or
 * double-quote character.
 */
package app.core;

import kotlin.text.Regex;

public final class FilenameRegex {
    @NonNull2
    public static final Regex unsafeCharsRegex = new Regex("[\\\\/%\"]");

    @NonNull2
    public static final Regex getUnsafeCharsRegex() {
        return unsafeCharsRegex;
    }
}

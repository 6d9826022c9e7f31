package app.core;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates codepoints to their Unicode escaped value
 *
 */
@Deprecated
public class UnicodeEscaper extends CharSequenceTranslator {

    /** The lower bound of the Unicode codes that can be translated. **/
    public final int below;
    /** The upper bound of the Unicode codes that can be translated. **/
    public final int above;
    /** Whether to translate between the min and max values, or to translate outside them. **/
    public final boolean between;

    /**
     * Constructs a <code>UnicodeEscaper</code> for the specified range. This is
     * the underlying method for the other constructors/builders. The <code>below</code>
     * and <code>above</code> boundaries are inclusive when <code>between</code> is
     * <code>true</code> and exclusive when it is <code>false</code>. </p>
     *
     * @param below int value representing the lowest code point boundary
     * @param above int value representing the highest code point boundary
     * @param between whether to escape between the boundaries or outside them
     */
    public UnicodeEscaper(final int below, final int above, final boolean between) {
        this.below = below;
        this.above = above;
        this.between = between;
    }

    /**
     * Constructs a <code>UnicodeEscaper</code> for all characters. </p>
     */
    public UnicodeEscaper() {
        this(0, Integer.MAX_VALUE, true);
    }

    /**
     * Constructs a <code>UnicodeEscaper</code> below the specified value (exclusive). </p>
     *
     * @param codepoint
     *            below which to escape
     * @return the newly created {@code UnicodeEscaper} instance
     */
    public static UnicodeEscaper below(final int codepoint) {
        return outside(codepoint, Integer.MAX_VALUE);
    }

    /**
     * Constructs a <code>UnicodeEscaper</code> above the specified value (exclusive). </p>
     *
     * @param codepoint
     *            above which to escape
     * @return the newly created {@code UnicodeEscaper} instance
     */
    public static UnicodeEscaper above(final int codepoint) {
        return outside(0, codepoint);
    }

    /**
     * Constructs a <code>UnicodeEscaper</code> between the specified values (inclusive). </p>
     *
     * @param codepointLow
     *            above which to escape
     * @param codepointHigh
     *            below which to escape
     * @return the newly created {@code UnicodeEscaper} instance
     */
    public static UnicodeEscaper between(final int codepointLow, final int codepointHigh) {
        return new UnicodeEscaper(codepointLow, codepointHigh, true);
    }

    /**
     * Constructs a <code>UnicodeEscaper</code> outside of the specified values (exclusive). </p>
     *
     * @param codepointLow
     *            below which to escape
     * @param codepointHigh
     *            above which to escape
     * @return the newly created {@code UnicodeEscaper} instance
     */
    public static UnicodeEscaper outside(final int codepointLow, final int codepointHigh) {
        return new UnicodeEscaper(codepointLow, codepointHigh, false);
    }

    @Override
    public boolean translate(final int codepoint, final Writer writer) throws IOException {
        if (between) {
            if (codepoint < below || codepoint > above) {
                return false;
            }
        } else {
            if (codepoint >= below && codepoint <= above) {
                return false;
            }
        }

        if (codepoint > 0xffff) {
            writer.write(unicodeEscape(codepoint));
        } else {
            writer.write("\\u");
            writer.write(HexUtil.HEX_DIGITS[(codepoint >> 12) & 15]);
            writer.write(HexUtil.HEX_DIGITS[(codepoint >> 8) & 15]);
            writer.write(HexUtil.HEX_DIGITS[(codepoint >> 4) & 15]);
            writer.write(HexUtil.HEX_DIGITS[(codepoint) & 15]);
        }
        return true;
    }

    /**
     * Converts the given code point to a hex string of the form {@code "\\uXXXX"}
     *
     * @param codepoint
     *            a Unicode code point
     * @return the hex string for the given code point
     */
    public String unicodeEscape(final int codepoint) {
        return "\\u" + HexUtil.toHex(codepoint);
    }

}

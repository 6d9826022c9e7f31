package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/** Rewrites text one code point at a time; code points a translator leaves alone are copied. */
public abstract class CharSequenceTranslator {

    /** Writes the translation of one code point; false when it leaves the code point alone. */
    public abstract boolean translate(int codepoint, Writer writer) throws IOException;

    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        StringWriter writer = new StringWriter(input.length() * 2);
        try {
            for (int i = 0; i < input.length(); ) {
                int codepoint = Character.codePointAt(input, i);
                if (!translate(codepoint, writer)) {
                    writer.write(Character.toChars(codepoint));
                }
                i += Character.charCount(codepoint);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }
}

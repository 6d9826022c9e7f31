package io.dcloud.unimpv2;

/** The text of a text sticker with its colours. */
public final class TextStyle {
    private final String text;
    private final int textColor;
    private final int backgroundColor;

    public TextStyle(String text, int textColor, int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /** The background colour. */
    public int a() {
        return backgroundColor;
    }

    /** The text colour. */
    public int b() {
        return textColor;
    }

    /** The text. */
    public String c() {
        return text;
    }
}

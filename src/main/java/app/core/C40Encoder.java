package app.core;

/** Base of the Data Matrix C40-family text encoders: the encodation mode and how one character is written. */
public abstract class C40Encoder {

    /** The encodation mode the encoder stands for. */
    public abstract int getMaxLength();

    /** Appends the character's values to sb and gives how many it appended. */
    public abstract int encodeChar(char c, StringBuilder sb);
}

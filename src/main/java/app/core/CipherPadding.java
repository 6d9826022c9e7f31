package app.core;

/** Marks a cipher padding or key. */
public interface CipherPadding {
}

package app.core;

/** A block cipher padder (init, getPaddingName, addPadding, padCount) as the crypto library defines it. */
public interface BlockPadding extends org.spongycastle.crypto.paddings.BlockCipherPadding {
}

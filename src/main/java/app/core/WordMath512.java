package app.core;

/** Product and square of 512-bit numbers held in 16 ints: the crypto library's Nat512. */
public abstract class WordMath512 extends org.spongycastle.math.raw.Nat512 {
}

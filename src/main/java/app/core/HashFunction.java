package app.core;

/** One step of a hash chain: hashes in XOR mask into out (n bytes to n bytes). */
public interface HashFunction {

    void apply(byte[] out, int outOff, byte[] in, int inOff, byte[] mask, int maskOff);
}

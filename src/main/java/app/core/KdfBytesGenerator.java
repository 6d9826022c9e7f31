/*
 * Derives output bytes by hashing a 4-byte big-endian counter, the seed and the shared info, then
 * joining the digests in order. init must run first to load the seed and shared info from
 * KdfParameters. generateBytes then fills the requested range, with the counter starting at 1.
 */
package app.core;

import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.OutputLengthException;

public class KdfBytesGenerator implements KeyDerivationFunction
{
    public Digest2 digest;

    public byte[] seed;
    public byte[] sharedInfo; public int digestSize;
    public KdfBytesGenerator(Digest2 digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    // Writes the counter as 4 big-endian bytes
    public final void integerToBytes(int value, byte[] out) {
        out[0] = (byte)(value >>> 24);
        out[1] = (byte)(value >>> 16);
        out[2] = (byte)(value >>> 8);
        out[3] = (byte)value;
    }

    @Override
    public void init(EmptyInterface params) {
        if (!(params instanceof KdfParameters)) {
            throw new IllegalArgumentException("KDF parameters required for generator");
        } else {
            KdfParameters kdfParams = (KdfParameters)params;
            this.seed = kdfParams.getSeed();
            this.sharedInfo = kdfParams.getSharedInfo();
        }
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        // Rejects a request whose end would pass the buffer: with out.length 32, outOff 8 and len
        // 30, 32 - 30 = 2 is below 8, so it throws.
        if (out.length - len < outOff) {
            throw new OutputLengthException("output buffer too small");
        } else {
            byte[] hash = new byte[this.digestSize];
            byte[] counterBytes = new byte[4];
            this.digest.reset();
            int counter = 1;
            int written = 0;
            // Full digest blocks are written while the counter is at most len / digestSize. With
            // digestSize 20 and len 50, counters 1 and 2 fill 40 bytes and the counter ends at 3.
            if (len > this.digestSize) {
                while(true) {
                    this.integerToBytes(counter, counterBytes);
                    this.digest.update(counterBytes, 0, 4);
                    this.digest.update(this.seed, 0, this.seed.length);
                    this.digest.update(this.sharedInfo, 0, this.sharedInfo.length);
                    this.digest.doFinal(hash, 0);
                    System.arraycopy(hash, 0, out, outOff + written, this.digestSize);
                    written += this.digestSize;
                    boolean lastFullBlock = counter >= len / this.digestSize;
                    ++counter;
                    if (lastFullBlock) {
                        break;
                    }
                }
            }

            // Remaining partial block
            if (written < len) {
                // If len is not a multiple of digestSize, or is at most one digest long, one more
                // hash is cut to the remaining bytes. In the example above, that is 10 bytes from
                // counter 3.
                this.integerToBytes(counter, counterBytes);
                this.digest.update(counterBytes, 0, 4);
                this.digest.update(this.seed, 0, this.seed.length);
                this.digest.update(this.sharedInfo, 0, this.sharedInfo.length);
                this.digest.doFinal(hash, 0);
                System.arraycopy(hash, 0, out, outOff + written, len - written);
            }

            return len;
        }
    }

    public Digest2 getDigest() {
        return this.digest;
    }
}

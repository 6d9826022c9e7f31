/*
 * MGF1 mask generation: fills the output with Digest2 hashes of the seed followed by a 4-byte
 * big-endian counter that starts at 0. The seed comes from init, which must run before
 * generateBytes. digestSize is read once in the constructor and fixes the block size.
 */
package app.core;

import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.OutputLengthException;

public class Mgf1Generator
    implements KeyDerivationFunction
{
    public Digest2 digest;
    public byte[]         seed;
    public int            digestSize;

    public Mgf1Generator(
        Digest2 digest)
    {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    private void ItoOSP(
        int i,
        byte[] sp)
    {
        // Big-endian order, so counter 1 gives the bytes 00 00 00 01.
        sp[0] = (byte)(i >>> 24);
        sp[1] = (byte)(i >>> 16);
        sp[2] = (byte)(i >>> 8);
        sp[3] = (byte)(i >>> 0);
    }

    @Override
    public void init(
        EmptyInterface param)
    {
        if (!(param instanceof MgfParameters))
        {
            throw new IllegalArgumentException("MGF parameters required for MGF1Generator");
        }

        MgfParameters p = (MgfParameters)param;

        this.seed = p.getSeed();
    }

    /**
     * return the underlying digest.
     */
    public Digest2 getDigest()
    {
        return digest;
    }

    /**
     * fill len bytes of the output buffer with bytes generated from
     * the derivation function.
     *
     * @throws OutputLengthException if the output buffer is too small
     * for the requested length.
     */
    @Override
    public int generateBytes(byte[] out, int outOff, int len)
        throws DataLengthException, IllegalArgumentException
    {
        // Rejects ranges that run past the end of out; for example, length 10, offset 5 and len 6
        // throw.
        if ((out.length - len) < outOff)
        {
            throw new OutputLengthException("output buffer too small");
        }

        int    outputLen = len;
        byte[] hashBuf = new byte[digestSize];
        byte[] C = new byte[4];
        int    counter = 0;

        // Clears any leftover input so that each block hashes exactly the seed and the counter.
        digest.reset();

        // With digestSize 20 and len 50, this loop writes blocks 0 and 1 (40 bytes); a len not
        // above 20 skips the loop.
        if (outputLen > digestSize)
        {
            do
            {
                ItoOSP(counter, C);

                digest.update(seed, 0, seed.length);
                digest.update(C, 0, C.length);

                digest.doFinal(hashBuf, 0);

                System.arraycopy(hashBuf, 0, out, outOff + counter * digestSize, digestSize);
            }
            while (++counter < (outputLen / digestSize));
        }

        // Writes the final partial block, which is 10 bytes from counter 2 in that example; exact
        // multiples such as 40 skip it, and len 0 writes nothing.
        if ((counter * digestSize) < outputLen)
        {
            ItoOSP(counter, C);

            digest.update(seed, 0, seed.length);
            digest.update(C, 0, C.length);

            digest.doFinal(hashBuf, 0);

            System.arraycopy(hashBuf, 0, out, outOff + counter * digestSize, outputLen - (counter * digestSize));
        }

        return len;
    }
}

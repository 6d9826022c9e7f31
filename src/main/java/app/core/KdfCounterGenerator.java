/*
 * Derives key material in counter mode from a keyed digest, handing it out in caller-sized pieces
 * across repeated calls. init keys the digest, sizes the counter and byte limit, and resets
 * position; generateBytes needs init first, since fixedInfo and counter are set there.
 * generateBlock computes one digest-sized output block per step, chaining each block from the
 * previous one, and generateBytes copies from that block, tracking the running byte count in
 * position.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.crypto.DataLengthException;

/**
 * Generator for Counter Mode Key Derivation Function.
 */
public class KdfCounterGenerator
        implements KdfGenerator
{
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger MAX_INT = BigInteger.valueOf(Integer.MAX_VALUE);

    public final Digest digest;
    public final int digestSize;

    public int position;
    public byte[] currentBlock;
    public byte[] outputBlock;

    public int maxBytes;
    public byte[] fixedInfo;
    public byte[] counter;
    public boolean useCounter;

    public KdfCounterGenerator(Digest digest)
    {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
        this.currentBlock = new byte[digestSize];
        this.outputBlock = new byte[digestSize];
    }

    @Override
    public Digest getDigest()
    {
        return digest;
    }

    @Override
    public void init(EmptyInterface param)
    {
        if (!(param instanceof KdfCounterParameters))
        {
            throw new IllegalArgumentException("Wrong type of arguments given");
        }

        KdfCounterParameters kdfParams = (KdfCounterParameters)param;

        digest.init(new KeyParameter((kdfParams.getKi())));

        fixedInfo = kdfParams.getFixedInputData();

        int r = kdfParams.getCounterLength();

        // The counter length is in bits, so 32 bits gives a 4-byte counter; lengths other than 8,
        // 16, 24 or 32 fail later in generateBlock.
        counter = new byte[r / 8];

        if (kdfParams.isUseCounter())
        {
            // The output limit is 2^r blocks of digest size; for example r=8 with a 32-byte digest
            // gives 8192, while r=32 overflows int and is capped at Integer.MAX_VALUE.
            BigInteger maxSize = TWO.pow(r).multiply(BigInteger.valueOf(digestSize));
            maxBytes = (maxSize.compareTo(MAX_INT) == 1) ? Integer.MAX_VALUE : maxSize.intValue();
        }
        else
        {
            maxBytes = Integer.MAX_VALUE;
        }

        useCounter = kdfParams.isUseCounter();

        position = 0;
    }

    private void generateBlock()
    {
        // The first block chains from a hash of fixedInfo; later blocks chain from the previous
        // chained value held in currentBlock.
        if (position == 0)
        {
            digest.update(fixedInfo, 0, fixedInfo.length);
            digest.doFinal(currentBlock, 0);
        }
        else
        {
            digest.update(currentBlock, 0, currentBlock.length);
            digest.doFinal(currentBlock, 0);
        }

        digest.update(currentBlock, 0, currentBlock.length);

        if (useCounter)
        {
            int len = counter.length;
            // encode the counting option
            int value = (position / digestSize) + 1;

            switch (len)
            {
                // The cases fall through on purpose, writing the value big-endian into however
                // many bytes the counter has.
                case 4:
                    counter[0] = (byte)(value >>> 24);
                case 3:
                    counter[counter.length - 3] = (byte)(value >>> 16);
                case 2:
                    counter[counter.length - 2] = (byte)(value >>> 8);
                case 1:
                    counter[counter.length - 1] = (byte)value;
                    break;
                default:
                    throw new IllegalStateException("Unsupported size of counter i");
            }

            digest.update(counter, 0, counter.length);
        }

        digest.update(fixedInfo, 0, fixedInfo.length);

        digest.doFinal(outputBlock, 0);
    }

    /**
     * len is expressed in bytes
     */
    @Override
    public int generateBytes(byte[] out, int outOff, int len)
            throws DataLengthException, IllegalArgumentException
    {
        // A negative sum catches int overflow; a request that would reach maxBytes is refused
        // before any bytes are written.
        if (position + len < 0 || position + len >= maxBytes)
        {
            throw new DataLengthException("Current KDFCTR may only be used for " + maxBytes + " bytes");
        }

        // A new block is made only on a block boundary; otherwise the rest of the current
        // outputBlock is used first.
        if (position % digestSize == 0)
        {
            generateBlock();
        }

        int pos = position % digestSize;

        // Example with a 32-byte digest, position 20 and len 50: this copies 12 bytes, then the
        // loop copies 32 and then 6, leaving position at 70.
        int toCopy = Math.min(digestSize - (position % digestSize), len);

        System.arraycopy(outputBlock, pos, out, outOff, toCopy);

        position += toCopy;
        int remaining = len - toCopy;
        outOff += toCopy;

        while (remaining > 0)
        {
            generateBlock();

            toCopy = Math.min(digestSize, remaining);
            System.arraycopy(outputBlock, 0, out, outOff, toCopy);
            position += toCopy;
            remaining -= toCopy;
            outOff += toCopy;
        }

        return len;
    }
}

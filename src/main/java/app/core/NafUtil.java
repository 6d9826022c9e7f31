package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.WNafUtil;

/** Non-adjacent forms of multipliers, as the crypto library computes them. */
public final class NafUtil {

    /**
     * The compact NAF of k, lowest digit first: each int holds a non-zero digit in its high half and
     * the number of zero digits that precede it in its low half.
     */
    public static int[] generateNaf(BigInteger k) {
        return WNafUtil.generateCompactNaf(k);
    }
}

package app.core;

import java.math.BigInteger;

/**
 * Multiplies elliptic curve points by integers, walking the NAF of the multiplier
 * from its most significant digit.
 *
 * @see BaseMultiplier
 */
public class EcPointMultiplier extends BaseMultiplier
{
    @Override
    public CurvePoint multiply(CurvePoint p, BigInteger k)
    {
        /*
         * Compute the NAF of the multiplier.
         * NAF is a unique presentation of an integer representing the sum of negative and positive
         * powers of 2, with a minimal possible number of non-zero elements
         */
        int[] naf = NafUtil.generateNaf(k);

        CurvePoint Q = p;
        CurvePoint R = Q.negate();
        CurvePoint P = p.getCurve().getInfinity();

        for (int i = naf.length; --i >= 0; )
        {
            // the high half carries the digit's sign, the low half the doublings that follow
            int ni = naf[i];

            int j = ni >> 16;
            int smallD = ni & 0xFFFF;
            CurvePoint r = (j < 0 ? R : Q);

            P = P.twice().add(r).timesPow2(smallD);
        }
        return P;
    }
}

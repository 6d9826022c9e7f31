package app.core;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The curve's own constants (a = 1, b != 1; x^233 + x^74 + 1) decide what kind of curve it reports. */
public class Sect233k1CurveTest {

    @Test
    public void curveWithBNotOneIsNotKoblitz() {
        assertFalse(new Sect233k1Curve().isKoblitz());
    }

    @Test
    public void reductionWithTwoZeroTermsIsTrinomial() {
        assertTrue(new Sect233k1Curve().isTrinomial());
    }
}

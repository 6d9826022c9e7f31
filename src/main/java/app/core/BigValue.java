/*
 * Interface exposing one value both as a BigInteger and as an int.
 */
package app.core;

import java.math.BigInteger;

public interface BigValue {
    BigInteger toBigInteger();

    int toInt();
}

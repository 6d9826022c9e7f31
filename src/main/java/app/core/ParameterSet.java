package app.core;

import java.math.BigInteger;

/** A finite field built over a smaller field: its size, order, dimension and the parts it is built from. */
public interface ParameterSet {

    int getFieldSize();

    BigInteger getOrder();

    int getDimension();

    BigValue getCurve();

    FieldSpec getField();
}

/*
 * Holds a curve value and a field spec as a ParameterSet. The order is the curve as a BigInteger,
 * and the dimension is the curve's int value times the field size. Two instances are equal when
 * both parts are equal.
 */
package app.core;

import java.math.BigInteger;

public class CurveParameters implements ParameterSet {
	public final BigValue curve;
	public final FieldSpec field;
	
	public CurveParameters(BigValue curve, FieldSpec field) {
		this.curve = curve;
		this.field = field;
	}
	
	@Override
	public int getFieldSize() {
		return field.getSize();
	}
	
	@Override
	public BigInteger getOrder() {
		return curve.toBigInteger();
	}
	
	@Override
	public int getDimension() {
		return (int)(curve.toInt() * field.getSize());
	}
	
	@Override
	public BigValue getCurve() {
		return curve;
	}
	
	@Override
	public FieldSpec getField() {
		return field;
	}
	
	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurveParameters)) return false;
        CurveParameters that = (CurveParameters) o;
        return curve.equals(that.curve) &&
        		field.equals(that.field);
    }
	
	@Override
    public int hashCode() {
		// The field hash goes through BitOps.rotateLeft by 16 before the XOR, so equal hashes for
		// the two parts do not simply cancel as a plain XOR would.
		return curve.hashCode()
				^ BitOps.rotateLeft(field.hashCode(), 16);
    }
}

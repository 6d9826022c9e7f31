package app.core;

public interface EcOids {
    ObjectIdentifier teleTrust = new ObjectIdentifier("1.3.36.3");
    ObjectIdentifier hashAlgorithms = teleTrust.child("2.1");
    ObjectIdentifier signatureAlgorithms = teleTrust.child("2.2");
    ObjectIdentifier signatureSchemes = teleTrust.child("2.3");
    ObjectIdentifier ellipticCurveType = teleTrust.child("3.1");
    ObjectIdentifier primeFieldType = ellipticCurveType.child("2");
    ObjectIdentifier characteristic2FieldType = ellipticCurveType.child("3");
    ObjectIdentifier otherFieldType = ellipticCurveType.child("4");

    ObjectIdentifier ellipticCurves = teleTrust.child("3.2");
    ObjectIdentifier curveFamilyA = ellipticCurves.child("1");
    ObjectIdentifier curveFamilyB = ellipticCurves.child("2");

    /**
     * Derived straight from teleTrust with a three-part suffix, not from ellipticCurves, though
     * the suffix begins with the same 3.2.
     */
    ObjectIdentifier sectCurveRoot = teleTrust.child("3.2.8");
    ObjectIdentifier sectCurveSet = sectCurveRoot.child("1");
    ObjectIdentifier sectCurveBase = sectCurveSet.child("1");
    /**
     * The fourteen curve identifiers below share sectCurveBase and differ only in their last
     * suffix, 1 through 14.
     */
    ObjectIdentifier sectCurve1 = sectCurveBase.child("1");
    ObjectIdentifier sectCurve2 = sectCurveBase.child("2");
    ObjectIdentifier sectCurve3 = sectCurveBase.child("3");
    ObjectIdentifier sectCurve4 = sectCurveBase.child("4");
    ObjectIdentifier sectCurve5 = sectCurveBase.child("5");
    ObjectIdentifier sectCurve6 = sectCurveBase.child("6");
    ObjectIdentifier sectCurve7 = sectCurveBase.child("7");
    ObjectIdentifier sectCurve8 = sectCurveBase.child("8");
    ObjectIdentifier sectCurve9 = sectCurveBase.child("9");
    ObjectIdentifier sectCurve10 = sectCurveBase.child("10");
    ObjectIdentifier sectCurve11 = sectCurveBase.child("11");
    ObjectIdentifier sectCurve12 = sectCurveBase.child("12");
    ObjectIdentifier sectCurve13 = sectCurveBase.child("13");
    ObjectIdentifier sectCurve14 = sectCurveBase.child("14");
}

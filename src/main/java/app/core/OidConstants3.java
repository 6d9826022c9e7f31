/*
 * Object identifier constants, each built with `extend` from the previous one; the last is built
 * from `OidRegistry.pkcsArc` instead.
 */
package app.core;

public interface OidConstants3 {
    public static final Oid oidBase = new Oid("1.3.6.1.5.5.7");
    public static final Oid oidFive = oidBase.extend("5");
    public static final Oid oidOne = oidFive.extend("1");
    public static final Oid oidOneOne = oidOne.extend("1");
    public static final Oid oidOneTwo = oidOne.extend("2");
    public static final Oid oidOneThree = oidOne.extend("3");
    public static final Oid oidOneFour = oidOne.extend("4");
    public static final Oid oidTwentyOne = OidRegistry.pkcsArc.extend("21");
}

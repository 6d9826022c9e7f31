/*
 * Object identifier constants, each built once from a dotted string when the interface
 * initializes. One falls under 1.2.840.113549.1.9.16.0 and four under 1.2.410.200004. Each name
 * follows its trailing arcs.
 */
package app.core;

public interface OidConstants2 {

    public static final ObjectIdentifier PKCS9_SMIME_ARC_0_24 = new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");

    public static final ObjectIdentifier ARC_1_4 = new ObjectIdentifier("1.2.410.200004.1.4");

    public static final ObjectIdentifier ARC_7_1_1_1 = new ObjectIdentifier("1.2.410.200004.7.1.1.1");

    public static final ObjectIdentifier ARC_1_7 = new ObjectIdentifier("1.2.410.200004.1.7");

    public static final ObjectIdentifier ARC_1_15 = new ObjectIdentifier("1.2.410.200004.1.15");

}

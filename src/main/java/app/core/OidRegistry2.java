/*
 * Defines a fixed tree of object identifiers as interface constants, each built by calling child
 * on an earlier constant, starting from oidRoot. Arc 1 branches into sub-arcs 1 and 2.1 to 2.4
 * with further leaves below, arc 2 into three groups of leaves, and arc 3 into a single leaf.
 */
package app.core;

public interface OidRegistry2 {
   /**
    * Interface fields are initialized in textual order, so a parent must stay above every constant
    * derived from it; moving a child above its parent is an illegal forward reference.
    */
   ObjectIdentifier oidRoot = new ObjectIdentifier("1.3.6.1.4.1.22554");
   ObjectIdentifier oidArc1 = oidRoot.child("1");
   ObjectIdentifier oidArc11 = oidArc1.child("1");
   /**
    * child also takes a multi-arc suffix: oidArc21 passes "2.1" in one call, and oidArc112x22 is
    * reached through oidRoot, child "1", child "1", child "2", then child "1.22".
    */
   ObjectIdentifier oidArc21 = oidArc1.child("2.1");
   ObjectIdentifier oidArc22 = oidArc1.child("2.2");
   ObjectIdentifier oidArc23 = oidArc1.child("2.3");
   ObjectIdentifier oidArc24 = oidArc1.child("2.4");
   ObjectIdentifier oidArc111 = oidArc11.child("1");
   ObjectIdentifier oidArc112 = oidArc11.child("2");
   ObjectIdentifier oidArc211 = oidArc21.child("1");
   ObjectIdentifier oidArc212 = oidArc21.child("2");
   ObjectIdentifier oidArc112x12 = oidArc112.child("1.2");
   ObjectIdentifier oidArc112x22 = oidArc112.child("1.22");
   ObjectIdentifier oidArc112x42 = oidArc112.child("1.42");
   ObjectIdentifier oidArc212x12 = oidArc212.child("1.2");
   ObjectIdentifier oidArc212x22 = oidArc212.child("1.22");
   ObjectIdentifier oidArc212x42 = oidArc212.child("1.42");
   ObjectIdentifier oidArc2 = oidRoot.child("2");
   ObjectIdentifier oidArc2x1 = oidArc2.child("1");
   ObjectIdentifier oidArc2x1x1 = oidArc2x1.child("1");
   ObjectIdentifier oidArc2x1x2 = oidArc2x1.child("2");
   ObjectIdentifier oidArc2x1x3 = oidArc2x1.child("3");
   ObjectIdentifier oidArc2x2 = oidArc2.child("2");
   ObjectIdentifier oidArc2x2x1 = oidArc2x2.child("1");
   ObjectIdentifier oidArc2x2x2 = oidArc2x2.child("2");
   ObjectIdentifier oidArc2x2x3 = oidArc2x2.child("3");
   ObjectIdentifier oidArc2x2x4 = oidArc2x2.child("4");
   ObjectIdentifier oidArc2x3 = oidArc2.child("3");
   ObjectIdentifier oidArc2x3x1 = oidArc2x3.child("1");
   ObjectIdentifier oidArc2x3x2 = oidArc2x3.child("2");
   ObjectIdentifier oidArc2x3x3 = oidArc2x3.child("3");
   ObjectIdentifier oidArc2x3x4 = oidArc2x3.child("4");
   ObjectIdentifier oidArc3 = oidRoot.child("3");
   ObjectIdentifier oidArc3x1 = oidArc3.child("1");
}

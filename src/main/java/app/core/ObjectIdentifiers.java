/*
 * Groups object identifier constants: two arcs with five numbered children each, derived with
 * branch, and an attribute arc plus a sub-arc whose three children are written out in full. A
 * further set of names only aliases OidRegistry2 fields. As interface fields, all of them are
 * implicitly public static final and are created when the interface is first initialized.
 */
package app.core;

public interface ObjectIdentifiers {
    Oid BASE_OID = new Oid("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    Oid BASE_1 = BASE_OID.branch("1");
    Oid BASE_2 = BASE_OID.branch("2");
    Oid BASE_3 = BASE_OID.branch("3");
    Oid BASE_4 = BASE_OID.branch("4");
    Oid BASE_5 = BASE_OID.branch("5");

    Oid ALT_OID = new Oid("1.3.6.1.4.1.8301.3.1.3.3");
    Oid ALT_1 = ALT_OID.branch("1");
    Oid ALT_2 = ALT_OID.branch("2");
    Oid ALT_3 = ALT_OID.branch("3");
    Oid ALT_4 = ALT_OID.branch("4");
    Oid ALT_5 = ALT_OID.branch("5");

    Oid ATTR_OID = new Oid("1.3.6.1.4.1.8301.3.1.3.4.1");
    Oid ATTR_SUB_OID = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2");
    /**
     * These children are spelled out as full strings rather than derived from ATTR_SUB_OID with
     * branch.
     */
    Oid ATTR_SUB_1 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.1");
    Oid ATTR_SUB_2 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.2");
    Oid ATTR_SUB_3 = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.3");

    /**
     * Each of these takes its value from the named OidRegistry2 field rather than defining one
     * here.
     */
    Oid CONST_ID = OidRegistry2.oidArc2x1;
    Oid FINAL_ID = OidRegistry2.oidArc2x1x1;
    Oid FLOAT_ID = OidRegistry2.oidArc2x1x2;
    Oid SHORT_ID = OidRegistry2.oidArc2x1x3;
    Oid SUPER_ID = OidRegistry2.oidArc3x1;
    Oid THROW_ID = OidRegistry2.oidArc2x2;
    Oid WHILE_ID = OidRegistry2.oidArc2x2x1;
    Oid DOUBLE_ID = OidRegistry2.oidArc2x2x2;
    Oid IMPORT_ID = OidRegistry2.oidArc2x2x3;
    Oid NATIVE_ID = OidRegistry2.oidArc2x2x4;
    Oid PUBLIC_ID = OidRegistry2.oidArc2x3;
    Oid RETURN_ID = OidRegistry2.oidArc2x3x1;
    Oid STATIC_ID = OidRegistry2.oidArc2x3x2;
    Oid SWITCH_ID = OidRegistry2.oidArc2x3x3;
    Oid THROWS_ID = OidRegistry2.oidArc2x3x4;
}

/*
 * Object identifiers built as a tree from one fixed root arc. Each constant extends its parent
 * node with the dotted suffix passed to branch. Interface fields are implicitly static final and
 * initialize from top to bottom, so a parent must be declared before any constant that branches
 * from it.
 */
package app.core;

public interface ObjectIds {

    ObjectIdentifier ROOT = new ObjectIdentifier("1.2.643.7");

    ObjectIdentifier BASE = ROOT.branch("1");

    ObjectIdentifier BASE_2 = BASE.branch("1.2.2");
    ObjectIdentifier BASE_2_3 = BASE.branch("1.2.3");
    ObjectIdentifier BASE_4_1 = BASE.branch("1.4.1");
    ObjectIdentifier BASE_4_2 = BASE.branch("1.4.2");
    ObjectIdentifier BASE_1_1 = BASE.branch("1.1.1");
    ObjectIdentifier BASE_1_2 = BASE.branch("1.1.2");

    ObjectIdentifier BASE_3_2 = BASE.branch("1.3.2");
    ObjectIdentifier BASE_3_3 = BASE.branch("1.3.3");

    ObjectIdentifier BASE_6 = BASE.branch("1.6");
    /**
     * Branches from BASE_6, not BASE, so this suffix is relative to that node.
     */
    ObjectIdentifier BASE_6_1 = BASE_6.branch("1");
    ObjectIdentifier BASE_6_2 = BASE_6.branch("2");

    ObjectIdentifier BASE_2_1_1_1 = BASE.branch("2.1.1.1");

    ObjectIdentifier BASE_2_1_2_1 = BASE.branch("2.1.2.1");
    ObjectIdentifier BASE_2_1_2_2 = BASE.branch("2.1.2.2");
    ObjectIdentifier BASE_2_1_2_3 = BASE.branch("2.1.2.3");

    ObjectIdentifier BASE_2_5_1_1 = BASE.branch("2.5.1.1");
}

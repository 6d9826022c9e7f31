/*
 * Constant Oids: one base identifier and sub-arcs derived from it with extend, each set once when
 * the interface is initialised.
 */
package app.core;

public interface MicrosoftOids {

  Oid microsoftBase = new Oid("1.3.6.1.4.1.311");

  Oid microsoftSubArc20_2 = microsoftBase.extend("20.2");

  Oid microsoftSubArc21_1 = microsoftBase.extend("21.1");
  Oid microsoftSubArc21_2 = microsoftBase.extend("21.2");
  Oid microsoftSubArc21_4 = microsoftBase.extend("21.4");
  Oid microsoftSubArc21_7 = microsoftBase.extend("21.7");
  Oid microsoftSubArc21_10 = microsoftBase.extend("21.10");
}

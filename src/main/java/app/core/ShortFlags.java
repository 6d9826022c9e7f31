/*
 * Holds three short constants whose values are zero, one and two.
 */
package app.core;

public class ShortFlags {
  public static final short NONE = 0;
  
  public static final short ONE = 1;
  
  public static final short TWO = 2;
}

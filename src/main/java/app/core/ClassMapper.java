/*
 * Transformer2 that hands its argument, cast to Class, to ClassConversions.convert. One shared
 * INSTANCE is exposed.
 */
package app.core;

public class ClassMapper implements Transformer2 {
  public static final ClassMapper INSTANCE = new ClassMapper();

  @Override
  public Object invoke(Object obj) {
    // A non-Class argument fails this cast with ClassCastException.
    return ClassConversions.convert((Class) obj);
  }
}

/*
 * Declares a single method through which an implementer reports its int item type.
 */
package app.core;

public interface ItemTypeProvider {
  int getItemType();
}

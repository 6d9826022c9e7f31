/*
 * Final class with no fields or behaviour beyond its public no-argument constructor.
 */
package app.core;

public final class EmptyMarker3 {
   public EmptyMarker3() {
   }
}

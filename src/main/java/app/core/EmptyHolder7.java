/*
 * Final class with no fields or behaviour beyond its public no-argument constructor.
 */
package app.core;

public final class EmptyHolder7 {
   public EmptyHolder7() {
   }
}

/*
 * Provides one static method, noOp, whose body does nothing.
 */
package app.core;

public final class NoOpUtil {
  public static void noOp() {
  }
}

/*
 * Gson object constructor that returns a new, empty ArrayDeque each time a Queue is needed,
 * through one shared instance.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ArrayDequeFactory implements ObjectConstructor<Queue<?>> {
  public static final ArrayDequeFactory INSTANCE = new ArrayDequeFactory();

  /**
   * The cast is unchecked and T is chosen by the caller, so a mismatched T fails with
   * ClassCastException at the call site.
   */
  public static <T extends ObjectConstructor<?>> T getInstance() {
    return (T) INSTANCE ;
  }

  @Override public Queue<?> construct() {
    return new ArrayDeque<Object>();
  }
}

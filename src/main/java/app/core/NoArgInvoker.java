/*
 * Adapts a czlkfvoid target, fixed at construction, to NoArgInvokable; every invoke passes that
 * same target to czlkfvoid.w.
 */
package app.core;

/**
 * Calls {@code czlkfvoid.w} with the bound target.
 */
public class NoArgInvoker implements NoArgInvokable {
   public final kotlin.reflect.jvm.internal.czlkfvoid target;

   public NoArgInvoker(kotlin.reflect.jvm.internal.czlkfvoid target) {
      this.target = target;
   }

   @Override
   public Object invoke() {
      return kotlin.reflect.jvm.internal.czlkfvoid.w(this.target);
   }
}

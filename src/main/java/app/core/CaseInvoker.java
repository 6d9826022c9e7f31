/*
 * Adapts a czlkfcase value to Supplier: invoke hands the stored callable to the static czlkfcase.B
 * and returns its result.
 */
package app.core;

import kotlin.reflect.jvm.internal.czlkfcase;

public class CaseInvoker implements Supplier {
   public final czlkfcase callable;

   public CaseInvoker(czlkfcase callable) {
      this.callable = callable;
   }

   @Override
   public Object invoke() {
      return czlkfcase.B(this.callable);
   }
}

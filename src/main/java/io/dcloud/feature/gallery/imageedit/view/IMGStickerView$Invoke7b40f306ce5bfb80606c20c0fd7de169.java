/*
 * Invoker for the relative-scale body: unboxes args[0] to a float factor that multiplies the
 * target's current scale, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke7b40f306ce5bfb80606c20c0fd7de169 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).a$$f3729d93be10ae059698700079c54dc0$$AndroidAOP(ValueConverter.toFloat(args[0]));
      return null;
   }
}

/*
 * Invoker for the setScale body: unboxes args[0] to a float with ValueConverter, applies it as the
 * target's absolute scale, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke5e1db553a88e8b486d00e7e6f7721980 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).setScale$$f3729d93be10ae059698700079c54dc0$$AndroidAOP(ValueConverter.toFloat(args[0]));
      return null;
   }
}

/*
 * Invoker that runs the dismiss body on the IMGStickerView target and boxes its boolean result so
 * it fits the Object return.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke3bb1756f4afd1d45eec27c2cce6455c2 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).dismiss$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP());
   }
}

/*
 * Invoker that runs the show body behind b() on the target and boxes the boolean it gets from the
 * sticker helper.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke88d37abe11faae0ace4a730198a5d489 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).b$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP());
   }
}

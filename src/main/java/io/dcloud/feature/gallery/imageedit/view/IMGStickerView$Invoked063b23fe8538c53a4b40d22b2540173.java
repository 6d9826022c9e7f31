/*
 * Invoker that runs the showing check a() on the target and boxes the helper's boolean so that
 * invoke can return it.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoked063b23fe8538c53a4b40d22b2540173 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).a$$6fdd5f22b14f17aba28eda845927b078$$AndroidAOP());
   }
}

/*
 * Invoker that returns the RectF produced by the target's getFrame body as a plain Object; args
 * are ignored.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerView$Invoke19860cc0ed3a37159fe5a52483b95687 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ((IMGStickerView)target).getFrame$$93bfd31f3ffb55dad2ac748e6f0cfc9f$$AndroidAOP();
   }
}

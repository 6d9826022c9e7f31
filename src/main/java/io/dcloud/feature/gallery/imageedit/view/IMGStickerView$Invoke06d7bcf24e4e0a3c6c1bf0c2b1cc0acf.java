/*
 * Invoker for the body behind d(), which removes the sticker; it ignores args and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerView$Invoke06d7bcf24e4e0a3c6c1bf0c2b1cc0acf implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).d$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP();
      return null;
   }
}

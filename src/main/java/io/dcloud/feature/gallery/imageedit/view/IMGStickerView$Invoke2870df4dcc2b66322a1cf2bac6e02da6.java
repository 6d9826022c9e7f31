/*
 * Invoker for the body behind c(), which the touch body fires on a quick repeated tap; it ignores
 * args and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerView$Invoke2870df4dcc2b66322a1cf2bac6e02da6 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).c$$d454004ffe5451329d29369e8e8d75c5$$AndroidAOP();
      return null;
   }
}

/*
 * Invoker for callback registration: casts args[0] to StickerEvents.Callback, passes it to the
 * target's register body, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

import io.dcloud.unimpv2.StickerEvents;

public class IMGStickerView$Invoke2e631bcac1bd0a975248debb410c67cc implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).a$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP((StickerEvents.Callback)args[0]);
      return null;
   }
}

/*
 * Invoker for callback removal: casts args[0] to StickerEvents.Callback, hands it to the target's
 * unregister body, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

import io.dcloud.unimpv2.StickerEvents;

public class IMGStickerView$Invoke36fe3b60b368639e11c3b942a418d88f implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).b$$ba5d7b87b1de7bf85a28cffc447c18c5$$AndroidAOP((StickerEvents.Callback)args[0]);
      return null;
   }
}

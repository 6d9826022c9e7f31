/*
 * Invoker that returns the 48-by-48 pixel layout params the target's anchor body builds for the
 * delete and adjust buttons.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerView$Invokeb7807f15a2910478c61452120fe1a1a8 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ((IMGStickerView)target).getAnchorLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP();
   }
}

/*
 * Invoker that returns the WRAP_CONTENT layout params the target's content body creates for the
 * subclass's content view.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerView$Invoked84d4c8ade26bf8dfa7dec08c5ada253 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ((IMGStickerView)target).getContentLayoutParams$$b841d6ee3ff216e43368ee93bcf67fa7$$AndroidAOP();
   }
}

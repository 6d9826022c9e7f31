/*
 * Invoker that casts the receiver to IMGStickerTextView and runs the argumentless $$AndroidAOP
 * body of c, returning null since it is void.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerTextView$Invokecd15fd05cea68ab12417e2e9419a8960 implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    ((IMGStickerTextView)receiver).c$$8a17c9ed7ba429c2e1af74b7c76b0ecd$$AndroidAOP();
    return null;
  }
}

/*
 * Invoker that casts the receiver to IMGStickerTextView, ignores args, and returns the TextStyle
 * from the $$AndroidAOP body of getText.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerTextView$Invokeaa4dbbca42e62bad3a38e110bc590e00 implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    return ((IMGStickerTextView)receiver).getText$$a01a7ac9ccc6e3b51ab708825aac5b27$$AndroidAOP();
  }
}

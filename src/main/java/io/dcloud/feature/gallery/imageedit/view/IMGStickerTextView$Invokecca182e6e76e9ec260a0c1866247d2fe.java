/*
 * Invoker that casts the receiver to IMGStickerTextView, passes args[0] as a TextStyle to the
 * $$AndroidAOP body of setText, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

import io.dcloud.unimpv2.TextStyle;

public class IMGStickerTextView$Invokecca182e6e76e9ec260a0c1866247d2fe implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    ((IMGStickerTextView)receiver).setText$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP((TextStyle)args[0]);
    return null;
  }
}

/*
 * Invoker that casts the receiver to IMGStickerTextView, passes args[0] as a TextStyle to the
 * $$AndroidAOP body of a, and returns null because that body is void.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

import io.dcloud.unimpv2.TextStyle;

public class IMGStickerTextView$Invoke58c51fc17c3409c9a4ffbb0acb33f1d7 implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    ((IMGStickerTextView)receiver).a$$ef4dbc8d870328020de65f41f8c3b851$$AndroidAOP((TextStyle)args[0]);
    return null;
  }
}

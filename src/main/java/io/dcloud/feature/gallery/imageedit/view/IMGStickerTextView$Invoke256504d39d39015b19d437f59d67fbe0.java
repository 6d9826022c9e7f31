/*
 * Invoker that casts the receiver to IMGStickerTextView, passes args[0] as a Context to the
 * $$AndroidAOP body of b, and returns null because that body is void.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.content.Context;

import aop.Invoker;

public class IMGStickerTextView$Invoke256504d39d39015b19d437f59d67fbe0 implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    ((IMGStickerTextView)receiver).b$$e948f0acde829be88a017bcf2106a905$$AndroidAOP((Context)args[0]);
    return null;
  }
}

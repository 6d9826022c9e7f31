/*
 * Invoker that casts the receiver to IMGStickerTextView, passes args[0] as a Context to the
 * $$AndroidAOP body of a, and returns the resulting View.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.content.Context;

import aop.Invoker;

public class IMGStickerTextView$Invoke22d4d207c8a46a74edb8cc185bfeaf65 implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    return ((IMGStickerTextView)receiver).a$$6541e790f13893827ab02b7e4c8bd0c5$$AndroidAOP((Context)args[0]);
  }
}

/*
 * Invoker that casts the receiver to IMGStickerTextView, ignores args, and returns the
 * StickerTextDialog from the $$AndroidAOP body of getDialog.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;

public class IMGStickerTextView$Invoke8d71bfd641d986cf7cf0f4590a46d68e implements Invoker
{
  @Override
  public Object invoke(Object receiver, Object[] args)
  {
    return ((IMGStickerTextView)receiver).getDialog$$d419c16dcc7ba570d52f4a4b69fe817a$$AndroidAOP();
  }
}

/*
 * Invoker for the content-only drawing body: casts args[0] to Canvas, draws the target's content
 * view onto it, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.graphics.Canvas;

import aop.Invoker;

public class IMGStickerView$Invoke764b0e4e314a409f6ce00b97f2f5d627 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).a$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP((Canvas)args[0]);
      return null;
   }
}

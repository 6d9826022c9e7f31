/*
 * Invoker for the draw body: casts args[0] to Canvas, lets the target paint its border while
 * showing and then draw itself, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.graphics.Canvas;

import aop.Invoker;

public class IMGStickerView$Invokeafc7d1857ebd1417c91f7a4d9e483f2d implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).draw$$dbb5b682b18e4e5004996ddec9421327$$AndroidAOP((Canvas)args[0]);
      return null;
   }
}

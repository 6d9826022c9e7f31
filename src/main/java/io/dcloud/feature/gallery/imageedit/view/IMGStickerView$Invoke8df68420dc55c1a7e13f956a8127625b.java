/*
 * Invoker for the touch body: casts args[0] to MotionEvent, runs the target's gesture handling and
 * tap counting, and boxes the handled flag.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.view.MotionEvent;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke8df68420dc55c1a7e13f956a8127625b implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).onTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP((MotionEvent)args[0]));
   }
}

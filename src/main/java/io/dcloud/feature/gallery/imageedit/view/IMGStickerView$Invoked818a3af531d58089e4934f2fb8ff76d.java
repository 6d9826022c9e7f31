/*
 * Invoker for the intercept body: casts args[0] to MotionEvent, runs the target's
 * show-on-first-down logic, and boxes the intercept decision.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.view.MotionEvent;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoked818a3af531d58089e4934f2fb8ff76d implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).onInterceptTouchEvent$$0e6e876230ec0a1af8436f296200e5fb$$AndroidAOP((MotionEvent)args[0]));
   }
}

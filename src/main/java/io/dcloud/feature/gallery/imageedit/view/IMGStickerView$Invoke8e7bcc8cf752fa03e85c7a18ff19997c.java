/*
 * Invoker for the child-drawing body: casts args[0] to Canvas and args[1] to View, unboxes args[2]
 * as the long drawing time, and boxes the boolean result.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.graphics.Canvas;
import android.view.View;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke8e7bcc8cf752fa03e85c7a18ff19997c implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxBoolean(((IMGStickerView)target).drawChild$$6465b91bd2b833233a85634990f87a1d$$AndroidAOP((Canvas)args[0], (View)args[1], ValueConverter.toLong(args[2])));
   }
}

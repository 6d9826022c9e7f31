/*
 * Invoker for the measuring body: unboxes the width and height measure specs from args[0] and
 * args[1] with ValueConverter, runs the body, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke3a2b231f3f9bda88a9ce252815f299ca implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).onMeasure$$b6188bf34d3bf8ac6d28c652ad710d23$$AndroidAOP(ValueConverter.toInt(args[0]), ValueConverter.toInt(args[1]));
      return null;
   }
}

/*
 * Invoker that lets the aspect run the real layout body: it casts the target to IMGStickerView,
 * unboxes the changed flag and the four edge ints from args[0] to args[4], and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke02dd567db3cd25b1627f9d6d7d4b395b implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).onLayout$$4fbaee6f499460dec7556244359b8257$$AndroidAOP(ValueConverter.toBoolean(args[0]), ValueConverter.toInt(args[1]), ValueConverter.toInt(args[2]), ValueConverter.toInt(args[3]), ValueConverter.toInt(args[4]));
      return null;
   }
}

/*
 * Invoker that reads the target's scale through the getScale body and boxes the float with
 * ValueConverter, because invoke must return an Object.
 */
package io.dcloud.feature.gallery.imageedit.view;

import aop.Invoker;
import aop.ValueConverter;

public class IMGStickerView$Invoke2fd591023e5b63d836a138e2a2e1d695 implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      return ValueConverter.boxFloat(((IMGStickerView)target).getScale$$82ba4f36c4386a9ba6d83e4f734aba9b$$AndroidAOP());
   }
}

/*
 * Invoker for the click body: casts args[0] to View and passes it on, where only deleteButton has
 * any effect; returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.view.View;

import aop.Invoker;

public class IMGStickerView$Invoke863340e0e7ede27cbd0e9cebe4ae2abd implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).onClick$$1f28a65c1036be68353cf5bd4823bb80$$AndroidAOP((View)args[0]);
      return null;
   }
}

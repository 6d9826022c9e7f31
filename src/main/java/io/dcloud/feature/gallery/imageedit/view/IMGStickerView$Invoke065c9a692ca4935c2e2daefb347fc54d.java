/*
 * Invoker for the child-setup body: casts the target to IMGStickerView and args[0] to Context,
 * runs the body, and returns null.
 */
package io.dcloud.feature.gallery.imageedit.view;

import android.content.Context;

import aop.Invoker;

public class IMGStickerView$Invoke065c9a692ca4935c2e2daefb347fc54d implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((IMGStickerView)target).b$$e83ef031d8c709772e94f3523b037075$$AndroidAOP((Context)args[0]);
      return null;
   }
}

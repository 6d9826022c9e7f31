/*
 * Adapts a static BaseBinderAdapter method to the Invoker interface by taking a positional
 * argument array and casting each element to its expected type.
 */
package app.core;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Forwards the woven click binding to the adapter's generated handler.
 */
public class ClickBinderInvoker implements Invoker {
   @Override
   public Object invoke(Object $this, Object[] arguments) {
      // Expects the holder, adapter and view in that order, and ignores $this.
      BaseBinderAdapter.bindClick$lambda$4$$1c975e54d921ce967e590c7897d833ec$$AndroidAOP((BaseViewHolder) arguments[0], (BaseBinderAdapter) arguments[1], (View) arguments[2]);
      return null;
   }
}

/*
 * Forwards three arguments (a HomeFragment, the HomeFragment$showPopupMenu$1 object and a View) to
 * a static callback on HomeFragment$showPopupMenu$1; the target is unused and null is returned.
 */
package app.core;

import android.view.View;

import app.home2.HomeFragment;
import app.home2.HomeFragment$showPopupMenu$1;

public class PopupMenuInitViewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        HomeFragment$showPopupMenu$1.initView$lambda$0$$46e16ea72b635ad37846596fd4746307$$AndroidAOP((HomeFragment)args[0],(HomeFragment$showPopupMenu$1)args[1],(View)args[2]);
        return null;
    }
}

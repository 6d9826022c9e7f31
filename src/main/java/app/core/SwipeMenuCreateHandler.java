/*
 * Invoker that forwards a five-element argument array to SwipeMenuView.createMenu on the target.
 * It casts the elements in order as view holder, menu, layout, an int converted through
 * ValueConverter, and click listener.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

public class SwipeMenuCreateHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SwipeMenuView) target).createMenu((RecyclerView.ViewHolder) args[0], (SwipeMenu) args[1], (SwipeMenuLayout) args[2], ValueConverter.toInt(args[3]), (OnItemMenuClickListener) args[4]);
        // The invoke method always returns null.
        return null;
    }
}

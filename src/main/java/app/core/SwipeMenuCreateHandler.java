package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenuView;

public class SwipeMenuCreateHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SwipeMenuView) target).createMenu((RecyclerView.ViewHolder) args[0], (com.yanzhenjie.recyclerview.SwipeMenu) args[1], (com.yanzhenjie.recyclerview.Controller) args[2], ValueConverter.toInt(args[3]), (com.yanzhenjie.recyclerview.OnItemMenuClickListener) args[4]);
        return null;
    }
}

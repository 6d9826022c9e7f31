package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenuView;

public class SwipeMenuCreateHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((SwipeMenuView) target).createMenu$$eb2f3f593424b6977aaf805dba29aa83$$AndroidAOP((RecyclerView.ViewHolder) args[0], (SwipeMenuSpec) args[1], (SwipeController) args[2], ValueConverter.toInt(args[3]), (MenuClickListener) args[4]);
        return null;
    }
}

package app.core;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeMenuView;

public class SwipeMenuClickAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((SwipeMenuView) instance).onClick$$ac9f79e91ebc8feadb35331b063ef997$$AndroidAOP((View) args[0]);
        return null;
    }
}

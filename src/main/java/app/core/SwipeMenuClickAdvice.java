package app.core;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeMenuView;

/**
 * Invoker that casts instance to SwipeMenuView and calls its onClick with args[0] as the clicked
 * view.
 */
public class SwipeMenuClickAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((SwipeMenuView) instance).onClick((View) args[0]);
        return null;
    }
}

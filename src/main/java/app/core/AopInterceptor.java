package app.core;

import android.view.View;

import app.base.BaseWebViewActivity;

/**
 * Runs the click handler of the title bar's left icon of BaseWebViewActivity.
 */
public class AopInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        BaseWebViewActivity.initView$lambda$0$$b46b250af155ebb700d01a97d8eee55a$$AndroidAOP((BaseWebViewActivity) args[0], (View) args[1]);
        return null;
    }
}

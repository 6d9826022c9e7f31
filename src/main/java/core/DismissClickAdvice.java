package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.BottomCommonListDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of BottomCommonListDialog.
 */
public class DismissClickAdvice implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BottomCommonListDialog._init_$lambda$1$$4f86a7bd5c8e2ac729b84afb3bea66a8$$AndroidAOP((BottomCommonListDialog) args[0], (View) args[1]);
        return null;
    }
}

package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.RequestPermissionDialog;

import app.core.Invoker;

/**
 * Runs the click handler wired to the negative button of RequestPermissionDialog.
 */
public class PositiveClickHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        RequestPermissionDialog.onNegativeButtonClickAop((RequestPermissionDialog) args[0], (View) args[1]);
        return null;
    }
}

package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.RequestPermissionDialog;

import app.core.Invoker;

/**
 * Runs the click handler wired to the positive button of RequestPermissionDialog.
 */
public class NegativeClickHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        RequestPermissionDialog.onPositiveButtonClickAop((RequestPermissionDialog) args[0], (View) args[1]);
        return null;
    }
}

package app.core;

import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

/**
 * Runs the click handler of the close icon of TestCommonCenterDialog.
 */
public class InitClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        TestCommonCenterDialog.onCloseClick((TestCommonCenterDialog) args[0], (View) args[1]);
        return null;
    }
}

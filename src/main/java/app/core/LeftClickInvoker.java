package app.core;

import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

/**
 * Runs the click handler of the left button of TestCommonCenterDialog.
 */
public class LeftClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        TestCommonCenterDialog.leftBtnAop((TestCommonCenterDialog.ClickListener) args[0], (TestCommonCenterDialog) args[1], (View) args[2]);
        return null;
    }
}

package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.BottomChooseListItemDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of BottomChooseListItemDialog.
 */
public class DismissClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BottomChooseListItemDialog._init_$lambda$1$$538dc7d24de14ced0c552f5da717e11c$$AndroidAOP((BottomChooseListItemDialog) args[0], (View) args[1]);
        return null;
    }
}

package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.CommonEditDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the right button of CommonEditDialog.
 */
public class SetRightButtonAdvice implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        CommonEditDialog.setRightBtn$lambda$1$$3d01fb2f0d38739319067478e12fa8b0$$AndroidAOP((CommonEditDialog.ButtonClickListener) args[0], (CommonEditDialog) args[1], (View) args[2]);
        return null;
    }
}

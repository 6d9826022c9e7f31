package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.CommonEditDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the left button of CommonEditDialog.
 */
public class SetLeftButtonAdvice implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        CommonEditDialog.setLeftBtn$lambda$0$$3d01fb2f0d38739319067478e12fa8b0$$AndroidAOP((CommonEditDialog.ButtonClickListener) args[0], (CommonEditDialog) args[1], (View) args[2]);
        return null;
    }
}

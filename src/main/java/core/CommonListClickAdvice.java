/*
 * Forwards a confirm click of BottomCommonListDialog to its static handler. args hold the list
 * adapter, the dialog and the clicked view, in the handler's parameter order.
 */
package core;

import android.view.View;

import cn.com.cynoro.tool.adapter.CommonListAdapter;
import cn.com.cynoro.tool.dialog.BottomCommonListDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the confirm button of BottomCommonListDialog.
 */
public class CommonListClickAdvice implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BottomCommonListDialog._init_$lambda$3$$df418b0be62dff27fc74e172ce839b90$$AndroidAOP((CommonListAdapter) args[0], (BottomCommonListDialog) args[1], (View) args[2]);
        // The handler returns nothing, so null is returned.
        return null;
    }
}

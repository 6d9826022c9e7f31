/*
 * Runs the body of H5UpdateProgressDialog's cancel-download click for the click tracker. args hold
 * the click listener, the dialog and the clicked view, in that order, and null is returned.
 */
package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.widget.H5UpdateProgressDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of H5UpdateProgressDialog.
 */
public class CancelClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        H5UpdateProgressDialog.setCancelDownloadButton$lambda$1$$4ef0cb1b81e8bdacce07ac9137f18b80$$AndroidAOP((TestCommonCenterDialog.ClickListener) args[0], (H5UpdateProgressDialog) args[1], (View) args[2]);
        return null;
    }
}

/*
 * Handles the negative left button of a CommonDialogs center dialog. It dismisses the dialog first
 * and then, only if a callback was supplied, calls onNegative.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

public final class NegativeClickListener implements TestCommonCenterDialog.ClickListener {

    public final CommonDialogs.Companion.DialogCallback callback;

    public NegativeClickListener(CommonDialogs.Companion.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(Dialog dialog, View view) {
        dialog.dismiss();
        CommonDialogs.Companion.DialogCallback listener = this.callback;
        if (listener != null) {
            listener.onNegative();
        }
    }
}

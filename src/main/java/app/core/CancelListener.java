/*
 * Button handler that only dismisses its dialog; the optional update prompt uses it for its cancel
 * button.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

public final class CancelListener implements TestCommonCenterDialog.ClickListener {

    @Override
    public void onClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}

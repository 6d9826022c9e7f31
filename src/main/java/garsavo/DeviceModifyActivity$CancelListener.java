/*
 * Closes the rename dialog without saving when its cancel button is pressed; it keeps no state of
 * its own.
 */
package garsavo;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.CommonEditDialog;

import app.core.Checks;
import app.core.OtaPaths;

public final class DeviceModifyActivity$CancelListener implements CommonEditDialog.ButtonClickListener {
    @Override
    public void onClick(Dialog dialog, View view) {
        Checks.checkParameterNotNull(dialog, OtaPaths.decode("", ""));
        dialog.dismiss();
    }
}

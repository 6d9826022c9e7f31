/*
 * Handles the confirm button of the rename dialog. It reads the typed text and trims it, then
 * either starts the rename on the activity and closes the dialog, or shows a warning and leaves
 * the dialog open.
 */
package garsavo;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import cn.com.cynoro.tool.dialog.CommonEditDialog;
import cn.com.cynoro.tool.utils.ToastUtils2;

import app.core.Checks;
import app.core.OtaPaths;
import app.core.StringExt;

public final class DeviceModifyActivity$ConfirmListener implements CommonEditDialog.ButtonClickListener {
    public final DeviceModifyActivity activity;
    /**
     * Text shown as a long toast when the input is empty; the activity passes its empty-name
     * message for a group or a device.
     */
    public final String name;

    public DeviceModifyActivity$ConfirmListener(DeviceModifyActivity deviceModifyActivity, String str) {
        this.activity = deviceModifyActivity;
        this.name = str;
    }

    @Override
    public void onClick(Dialog dialog, View view) {
        Checks.checkParameterNotNull(dialog, OtaPaths.decode("", ""));
        String obj = StringExt.trim(((CommonEditDialog) dialog).getInputText()).toString();
        // Whitespace-only input trims to an empty string, so "   " takes the toast branch and the
        // user can retry in the same dialog.
        if (!TextUtils.isEmpty(obj)) {
            DeviceModifyActivity.renameDevice(this.activity, obj);
            dialog.dismiss();
        } else {
            ToastUtils2.Companion.showLongText(this.activity, this.name);
        }
    }
}

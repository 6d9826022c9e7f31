/*
 * Click listener for the common center dialog that dismisses the dialog and then opens the app
 * details settings screen for the activity given at construction.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

/**
 * 打开应用设置的点击监听/
 */
public final class OpenSettingsDialogListener implements TestCommonCenterDialog.ClickListener {
    public final Activity activity;

    public OpenSettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * 点击时关闭对话框并打开应用设置
     * @param dialog 对话框
     * @param view 触发的视图
     */
    @Override
    public void onClick(Dialog dialog, View view) {
        dialog.dismiss();
        Permissions.companion.openAppDetailsSettings(activity);
    }
}

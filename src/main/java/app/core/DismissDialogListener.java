package app.core;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

/**
 * 关闭对话框的点击监听/
 */
public final class DismissDialogListener implements TestCommonCenterDialog.ClickListener {

    /**
     * 点击时关闭对话框
     * @param dialog 对话框
     * @param view 触发的视图
     */
    @Override
    public void onClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}

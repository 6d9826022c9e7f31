/*
 * Click handler for a TestCommonCenterDialog button that requires a non-null dialog and then
 * closes the dialog it was pressed in.
 */
package app.ble2;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import app.core.Checks;
import app.core.LocalText;

public final class DismissClickListener implements TestCommonCenterDialog.ClickListener {
    @Override
    public void onClick(Dialog dialog, View view) {
        Checks.checkNotNullParameter(dialog, LocalText.decode("", ""));
        dialog.dismiss();
    }
}

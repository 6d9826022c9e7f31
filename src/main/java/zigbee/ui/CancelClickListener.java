/*
 * Dialog button listener that checks the clicked dialog is non-null and then dismisses it, used as
 * the remark editor's cancel action.
 */
package zigbee.ui;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import app.core.ConfigDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements TestCommonCenterDialog.ClickListener {
   @Override
   public void onClick(Dialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, ConfigDecoder.decode("", ""));
      dialog.dismiss();
   }
}

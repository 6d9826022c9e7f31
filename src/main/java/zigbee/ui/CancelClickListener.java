package zigbee.ui;

import android.app.Dialog;
import android.view.View;

import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import app.core.ConfigDecoder;

import app.core.je7;

public final class CancelClickListener implements TestCommonCenterDialog.ClickListener {
   @Override
   public void onClick(Dialog dialog, View view) {
      je7.czlkfcatch(dialog, ConfigDecoder.decode("", ""));
      dialog.dismiss();
   }
}

/*
 * Binds FirmwareUpgradeInfo items to rows that show only the latest version, formatting a type
 * label and the version into ota_last_version_format.
 */
package app.adapter;

import lordero.FirmwareUpgradeInfo;

import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import core.NotNull;
import core.StringDecoder;

public final class NotOtaUpgradeAdapter extends BaseQuickAdapter<FirmwareUpgradeInfo, BaseViewHolder> {
   public NotOtaUpgradeAdapter() {
      super(R.layout.ota_item_not_ota_upgrade, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull FirmwareUpgradeInfo item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      String extendTypeName = item.getExtendTypeName();
      String typeName;
      // A null or empty extended type name falls back to a fixed label chosen by type: one label
      // for 0, another for 1, and an empty string for any other value.
      if (extendTypeName == null || extendTypeName.length() == 0) {
         String defaultTypeName;
         if (item.getType() == 0) {
            defaultTypeName = StringDecoder.decode("", "");
         } else if (item.getType() == 1) {
            defaultTypeName = StringDecoder.decode("", "");
         } else {
            defaultTypeName = "";
         }

         typeName = defaultTypeName;
      } else {
         typeName = item.getExtendTypeName();
      }

      int viewId = R.id.tv_version;
      // The type label and the version fill the format's two arguments in that order.
      String versionText = this.getContext().getString(R.string.ota_last_version_format, typeName, item.getVersion());
      base.setText(viewId, (CharSequence)versionText);
   }
}

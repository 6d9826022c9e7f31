/*
 * Binds upgradable FirmwareUpgradeInfo items. Each row sets the update button text, a version line
 * built from a type label and the version, and an update-content line that puts a fixed title in
 * front of the description.
 */
package app.adapter;

import android.text.TextUtils;

import lordero.FirmwareUpgradeInfo;

import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import core.NotNull;
import core.StringDecoder;

public final class OtaUpgradeAdapter extends BaseQuickAdapter<FirmwareUpgradeInfo, BaseViewHolder> {
   public OtaUpgradeAdapter() {
      super(R.layout.ota_item_ota_upgrade, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull FirmwareUpgradeInfo item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      String typeName = item.getExtendTypeName();
      // Same fallback as the non-upgradable rows: a null or empty extended name becomes the fixed
      // label for type 0 or 1, otherwise an empty string.
      if (typeName == null || typeName.length() == 0) {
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

      int viewId = R.id.bt_update;
      String updateTips = item.getBtUpdateTips();
      String text;
      // Only a null tip falls back to the resource text, so an empty tip leaves the button label
      // empty.
      if (updateTips == null) {
         text = this.getContext().getString(R.string.ota_str_update_now);
         Checks.checkNotNull(text, StringDecoder.decode("", ""));
      } else {
         text = updateTips;
      }

      base.setText(viewId, (CharSequence)text);
      viewId = R.id.tv_version;
      text = this.getContext().getString(R.string.ota_module_last_version_format, typeName, item.getVersion());
      base.setText(viewId, (CharSequence)text);
      viewId = R.id.tv_update_content;
      String contentTitle = this.getContext().getString(R.string.ota_str_update_content);
      text = "";
      // TextUtils.isEmpty treats null and "" alike, so a missing description leaves only the
      // title.
      if (!TextUtils.isEmpty((CharSequence)item.getDescription())) {
         text = item.getDescription();
      }

      base.setText(viewId, (CharSequence)(contentTitle + text));
   }
}

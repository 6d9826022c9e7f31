/*
 * Binds each MatterDeviceInfo to a connected-service row. The name comes from the vendor name, or
 * the vendor id when that is null. A description line is shown only for the current Matter device,
 * and it holds the family name that HomeDeviceRepository returns for the adapter's context.
 */
package app.adapter;

import lordero.MatterDeviceInfo;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import app.core.HomeDeviceRepository;
import core.NotNull;
import core.StringDecoder;

public final class ConnectedServiceAdapter extends BaseQuickAdapter<MatterDeviceInfo, BaseViewHolder> {
   public ConnectedServiceAdapter() {
      super(R.layout.ota_item_connected_service, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull MatterDeviceInfo item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      int viewId = R.id.tv_service_name;
      String vendorName = item.getVendorName();
      // Only a null vendor name falls back, and the id is shown as text, e.g. id 4937 shows
      // "4937"; an empty name is kept as it is.
      String serviceName = vendorName;
      if (vendorName == null) {
         serviceName = String.valueOf(item.getVendorId());
      }

      base.setText(viewId, (CharSequence)serviceName);
      viewId = R.id.tv_service_des;
      Boolean currentMatterDevice = item.isCurrentMatterDevice();
      // The description is hidden only when the flag equals FALSE, so a null flag leaves it
      // visible while the TRUE-only block below does not set its text.
      boolean gone = Checks.areEqual(currentMatterDevice, Boolean.FALSE);

      base.setGone(viewId, gone);
      if (Checks.areEqual(item.isCurrentMatterDevice(), Boolean.TRUE)) {
         FamilyInfo familyInfo = HomeDeviceRepository.INSTANCE.getFamilyInfo(this.getContext());
         viewId = R.id.tv_service_des;
         String familyName;
         // A missing family or a null family name both end as an empty string, never null text.
         if (familyInfo == null) {
            familyName = "";
         } else {
            familyName = familyInfo.getFamilyName();
            if (familyName == null) {
               familyName = "";
            }
         }

         base.setText(viewId, (CharSequence)familyName);
      }

   }
}

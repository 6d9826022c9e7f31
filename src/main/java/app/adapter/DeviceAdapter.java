/*
 * Binds HomeDevice items to group rows: an add or remove operate icon chosen by addMode, the
 * device name and a device icon. A Matter device with no icon string gets a bundled icon picked
 * from its Matter device type. Multiplex switches are split further by how many entries their
 * multiplex-support JSON parses to. Every other device loads its icon string through
 * ImageLoaderKt.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.utils.DataTypeAdapter;
import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import app.core.DeviceTypeUtils;
import com.google.gson.GsonBuilder;
import app.core.ImageLoaderKt;
import core.NotNull;
import core.StringDecoder;
import com.bumptech.glide.load.Transformation;

import java.util.List;

public final class DeviceAdapter extends BaseQuickAdapter<HomeDevice, BaseViewHolder> {
   /**
    * Selects the operate icon for every row, but setAddMode only stores it, so rows already bound
    * keep their old icon until they are bound again.
    */
   public boolean addMode;

   public DeviceAdapter() {
      super(R.layout.ota_layout_group_item, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull HomeDevice item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      base.setImageResource(R.id.iv_device_operate, this.addMode ? R.mipmap.ota_icon_device_add : R.mipmap.ota_icon_device_remove);
      base.setText(R.id.tv_device_name, (CharSequence)item.getDeviceName());
      View iconView = base.itemView.findViewById(R.id.iv_device_icon);
      Checks.checkNotNull(iconView, StringDecoder.decode("", ""));
      ImageView iconImage = (ImageView)iconView;
      HomeDevice.Companion companion = HomeDevice.Companion;
      CharSequence deviceIcon = item.getDeviceIcon();
      // Null and zero-length icon strings both count as missing.
      boolean iconMissing = deviceIcon == null || deviceIcon.length() == 0;

      // Matter devices without an icon URL get a local icon by device type.
      if (companion.isMatterDevice(item.getDeviceType()) && iconMissing) {
         int iconRes;
         // Light is tested before socket and socket before switch, so only the first matching
         // check decides the icon.
         if (DeviceTypeUtils.isLightType(item.getMtDeviceType())) {
            iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_light;
         } else if (DeviceTypeUtils.isSocketType(item.getMtDeviceType())) {
            iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_socket;
         } else if (DeviceTypeUtils.isMultiplexSwitch(item.getMtDeviceType())) {
            String multiplexSupport = item.getMatterMultiplexSupport();
            // A null multiplex-support string is replaced by a fixed default before parsing.
            String json = multiplexSupport;
            if (multiplexSupport == null) {
               json = StringDecoder.decode("", "");
            }

            // Parses the JSON as a list of integers, with DataTypeAdapter registered for that list
            // type; a null result fails the check below before size() is reached.
            List channels = (List)(new GsonBuilder())
               .registerTypeAdapter((new IntListTypeToken()).getType(), new DataTypeAdapter())
               .create()
               .fromJson(json, (new IntListTypeTokenAlt()).getType());
            Checks.checkNotNull(channels, StringDecoder.decode("", ""));
            // Only the entry count matters: two entries select the two-way icon, while zero or
            // five or more entries give 0, like an unrecognised device type.
            switch(channels.size()) {
            case 1:
               iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_1_way;
               break;
            case 2:
               iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_2_way;
               break;
            case 3:
               iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_3_way;
               break;
            case 4:
               iconRes = cn.com.cynoro.chip.chiptool.R.mipmap.matter_ic_switch_4_way;
               break;
            default:
               iconRes = 0;
            }
         } else {
            iconRes = 0;
         }

         // Loads the chosen local resource id, which is 0 when no icon matched.
         ImageLoaderKt.loadImageWithDefaults(iconImage, iconRes, null, 0, null, 0, null, 0, null, false, null, null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, new Transformation[0], null, null, -738197506, null);
      } else {
         // Non-Matter devices, and Matter devices that already have an icon string, load that
         // string.
         ImageLoaderKt.loadUrlWithCallbackDefaults(iconImage, item.getDeviceIcon(), 0, 0, null, 14, null);
      }

   }

   public final boolean getAddMode() {
      return this.addMode;
   }

   public final void setAddMode(boolean addMode) {
      this.addMode = addMode;
   }
}

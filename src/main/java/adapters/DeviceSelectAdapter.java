/*
 * Binds each SelectableDevice to one row of the device list. The wrapped home device supplies the
 * name and the icon URL, and the item's selected flag picks a checked or an unchecked marker
 * image. To change a row's marker, update the item and then rebind that row.
 */
package adapters;

import android.widget.ImageView;

import raltetia.SelectableDevice;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.ImageLoaderKt;
import app.core.Intrinsics;
import app.core.NonNull2;

public final class DeviceSelectAdapter extends BaseQuickAdapter<SelectableDevice, BaseViewHolder> {

    public DeviceSelectAdapter() {
        super(R.layout.confignet_item_layout_devices);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 SelectableDevice item) {
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        holder.setText(R.id.tv_room_name, item.getHomeDevice().getDeviceName());
        ImageLoaderKt.loadUrlWithCallbackDefaults((ImageView) holder.getView(R.id.iv_device_icon), item.getHomeDevice().getDeviceIcon(), R.mipmap.confignet_icon_ble, 0, null, 12, null);
        // Both branches set an image, so a recycled row never keeps the previous item's marker.
        holder.setImageResource(R.id.iv_room_current, item.isSelected() ? R.mipmap.confignet_ic_device_manage_checked : R.mipmap.confignet_ic_device_manage_unchecked);
    }
}

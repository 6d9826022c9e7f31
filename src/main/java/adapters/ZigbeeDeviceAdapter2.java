/*
 * Shows one discovered Zigbee device per row. Its photo loads into the icon view together with the
 * default app icon resource. The row title is the product name, or the device MAC when no product
 * name is known.
 */
package adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import raltetia.DeviceInfo2;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.ImageLoaderKt;
import app.core.Intrinsics;
import app.core.NonNull2;

public final class ZigbeeDeviceAdapter2 extends BaseQuickAdapter<DeviceInfo2, BaseViewHolder> {
    public ZigbeeDeviceAdapter2() {
        super(R.layout.confignet_item_find_zigbee_device);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 DeviceInfo2 item) {
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        final ImageView imageView = (ImageView) holder.getView(R.id.iv_zigbee_device);
        String photoUrl = item.getPhotoUrl();
        int i = R.mipmap.confignet_app_icon_default;
        ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, photoUrl, i, 0, null, 12, null);
        // TextUtils.isEmpty treats both a null and an empty product name as missing, so either one
        // falls back to the MAC.
        holder.setText(R.id.tv_zigbee_device_name,
                TextUtils.isEmpty(item.getProductName()) ? item.getMac() : item.getProductName());
    }
}

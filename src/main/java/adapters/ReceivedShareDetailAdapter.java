/*
 * Lists the devices in a received share. Each row binds the device name and loads the device's
 * icon URL into the logo view.
 */
package adapters;

import android.widget.ImageView;

import raltetia.DeviceShareInfo;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.ImageLoaderKt;
import app.core.NonNull2;
import app.core.NullChecks;

public final class ReceivedShareDetailAdapter extends BaseQuickAdapter<DeviceShareInfo, BaseViewHolder> {
    public ReceivedShareDetailAdapter() {
        super(R.layout.confignet_item_received_share_detail);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 DeviceShareInfo item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        // Name and icon come straight from the share info with no fallback for missing values.
        holder.setText(R.id.tv_item_share_detail_name, item.getDeviceName());
        ImageLoaderKt.loadUrlWithCallbackDefaults((ImageView) holder.getView(R.id.iv_item_share_detail_logo), item.getDeviceIcon(), 0, 0, null, 14, null);
    }
}

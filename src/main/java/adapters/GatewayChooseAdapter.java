/*
 * Fills each row of a gateway chooser list from one HomeDevice, writing only its device name into
 * the row's title text view. Everything else in the row layout stays as inflated.
 */
package adapters;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.Intrinsics;
import app.core.NonNull2;

public final class GatewayChooseAdapter extends BaseQuickAdapter<HomeDevice, BaseViewHolder> {

    public GatewayChooseAdapter() {
        super(R.layout.confignet_item_choose_gateway);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 HomeDevice item) {
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        holder.setText(R.id.tv_devices_found_dialog_title, item.getDeviceName());
    }
}

/*
 * Binds RoomInfo rows on the add-success screen. It shares its row layout with RoomSelectAdapter
 * but applies its own background to the name view, and shows each room's checked flag as the
 * view's selected state.
 */
package adapters;

import android.view.View;

import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.Intrinsics;
import app.core.NonNull2;

public final class RoomSuccessAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    public RoomSuccessAdapter() {
        super(R.layout.confignet_item_add_device_success_room);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 RoomInfo item) {
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        holder.setText(R.id.tv_item_add_device_success_room, item.getRoomName());
        View viewRequireView = holder.getView(R.id.tv_item_add_device_success_room);
        // The background is reapplied on every bind, so a recycled row always gets it, whatever
        // the layout or an earlier bind set.
        holder.setBackgroundResource(R.id.tv_item_add_device_success_room, R.drawable.confignet_bg_item_add_zigbee_device_success_room);
        viewRequireView.setSelected(item.isChecked());
    }
}

/*
 * Binds RoomInfo rows for picking a room after a device is added. Each row shows the room name and
 * marks its text view selected when the item is checked. The adapter also keeps a nullable room id
 * and room name. They can be set alone or through the refresh variants, which rebind every row.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;

import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.Intrinsics;
import app.core.NonNull2;
import app.core.Nullable2;

public final class RoomSelectAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    @Nullable2
    public String roomId;

    @Nullable2
    public String roomName;
    public RoomSelectAdapter() {
        super(R.layout.confignet_item_add_device_success_room);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 RoomInfo item) {
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        holder.setText(R.id.tv_item_add_device_success_room, item.getRoomName());
        View viewRequireView = holder.getView(R.id.tv_item_add_device_success_room);
        // The branch for a room with an id and the branch for one without both take selection from
        // the item's checked flag, so both kinds of room toggle the same way.
        if (!TextUtils.isEmpty(item.getId())) {
            viewRequireView.setSelected(item.isChecked());
        } else {
            viewRequireView.setSelected(item.isChecked());
        }
    }

    @Nullable2
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable2
    public final String getRoomName() {
        return this.roomName;
    }

    public final void setRoomId(@Nullable2 String str) {
        this.roomId = str;
    }

    public final void setRoomName(@Nullable2 String str) {
        this.roomName = str;
    }

    /**
     * Use this variant when rows must be redrawn; the plain setter changes only the field.
     */
    public final void setRoomIdAndRefresh(@Nullable2 String str) {
        this.roomId = str;
        notifyDataSetChanged();
    }

    public final void setRoomNameAndRefresh(@Nullable2 String str) {
        this.roomName = str;
        notifyDataSetChanged();
    }
}

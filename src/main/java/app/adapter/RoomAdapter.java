/*
 * Binds RoomItem rows for choosing a room: each row shows the room name and a checked or unchecked
 * marker picked by the item's isChecked flag.
 */
package app.adapter;

import lordero.RoomItem;

import cn.com.cynoro.ui.ota.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Checks;
import core.NotNull;
import core.Nullable2;
import core.StringDecoder;

public final class RoomAdapter extends BaseQuickAdapter<RoomItem, BaseViewHolder> {
   /**
    * Stays null until setDefaultValue stores a value.
    */
   @Nullable2
   public String defaultValue;

   public RoomAdapter() {
      super(R.layout.ota_item_layout_rooms, null);
   }

   @Override
   public void convert(@NotNull BaseViewHolder base, @NotNull RoomItem item) {
      Checks.checkNotNullParameter(base, StringDecoder.decode("", ""));
      Checks.checkNotNullParameter(item, StringDecoder.decode("", ""));
      base.setText(R.id.tv_room_name, (CharSequence)item.getRoomName());
      int viewId = R.id.iv_room_current;
      int backgroundRes;
      // The marker is set as the view's background resource, not as an image source.
      if (item.isChecked()) {
         backgroundRes = R.mipmap.ota_ic_device_manage_checked;
      } else {
         backgroundRes = R.mipmap.ota_ic_device_manage_unchecked;
      }

      base.setBackgroundResource(viewId, backgroundRes);
   }

   public final void setDefaultValue(@NotNull String defaultValue) {
      Checks.checkNotNullParameter(defaultValue, StringDecoder.decode("", ""));
      this.defaultValue = defaultValue;
      // Storing the value redraws every row, because notifyDataSetChanged rebinds the whole list.
      this.notifyDataSetChanged();
   }
}

/*
 * Lists each added product as a row with its photo, product name and a wrapping list of rooms, one
 * of which the user selects. The nested room list gets a fresh flexbox layout manager and room
 * adapter on each bind, and the chosen room is kept in the item's checkRoomIndex and its rooms'
 * isChecked flags.
 */
package adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import core.loadUrl
import cn.com.cynoro.ui.config.net.R
import raltetia.DeviceInfo2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/*
 * 类描述： 添加zigbee设备成功后的设备列表适配器
 */
class ZigbeeProductAdapter : BaseQuickAdapter<DeviceInfo2, BaseViewHolder>(R.layout.confignet_item_add_zigbee_success) {
    override fun convert(helper: BaseViewHolder, item: DeviceInfo2) {
        helper.getView<ImageView>(R.id.iv_zigbee_device).loadUrl(item.photoUrl, R.mipmap.confignet_app_icon_default)
        helper.setText(R.id.tv_zigbee_device_name, item.productName)
        val rvRooms = helper.getView<RecyclerView>(R.id.rv_rooms)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rvRooms.layoutManager = layoutManager
        val roomsAdapter = RoomSuccessAdapter()
        rvRooms.adapter = roomsAdapter
        // Single selection: uncheck the previously selected room, check the tapped one
        var checkRoomIndex = item.checkRoomIndex
        // checkRoomIndex is captured by the lambda and updated on each tap, so it tracks
        // item.checkRoomIndex for as long as this bind lasts.
        roomsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val currentItem = item.rooms?.get(position)
            // A tap on the current selection is ignored, so a room cannot be deselected here. For
            // example, with room 0 selected, tapping room 2 clears room 0, checks room 2 and
            // redraws both rows.
            if (checkRoomIndex != position) {
                // A value of -1 stands for no selection, which leaves nothing to clear.
                if (checkRoomIndex != -1) {
                    item.rooms?.get(checkRoomIndex!!)?.isChecked = false
                    roomsAdapter.notifyItemChanged(checkRoomIndex!!)
                }
                if (checkRoomIndex != position) {
                    currentItem?.isChecked = true
                    roomsAdapter.notifyItemChanged(position)
                    // Stored on the item so a rebind after scrolling shows the same room checked.
                    item.checkRoomIndex = position
                    checkRoomIndex = position
                }
            }
        }
        roomsAdapter.setList(item.rooms)
    }

}

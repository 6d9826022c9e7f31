/*
 * Binds one scene task row per device, showing its icon, name, offline state, room and a summary
 * of the data points the task sets. When the room name is missing, it is looked up by room id in
 * the current family's rooms and saved on the task, so later binds skip the lookup. Data points
 * are filtered to those present in the task's properties, with saturation excluded. They then pass
 * through SceneHelper with those properties and are joined into one text by describeMeteData.
 */
package scene.adapter;

import android.content.Context;
import android.widget.ImageView;

import clzkd.DeviceAttribute;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.arouter.bean.SceneTaskBean;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.CollectionUtils;
import app.core.ImageLoaderKt;
import app.core.SceneHelper;
import app.core.StringUtils;
import app.core.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SceneDeviceTaskAdapter extends BaseQuickAdapter<SceneTaskBean, BaseViewHolder> {
    /**
     * Set to the fully qualified class name at construction.
     */
    public final String tag;

    public SceneDeviceTaskAdapter() {
        super(R.layout.scene_item_scene_device_task, null);
        this.tag = SceneDeviceTaskAdapter.class.getName();
    }

    @Override
    public void convert(BaseViewHolder holder, SceneTaskBean item) {
        SceneTaskDeviceBean task = item.getContent();
        ImageLoaderKt.loadWithDefaults((ImageView) holder.getView(R.id.iv_device), task.getDeviceIcon(), null, 2, null);
        holder.setText(R.id.tv_device_name, task.getDeviceName());
        // Online devices hide the state view, and offline ones show the offline text wrapped in
        // parentheses.
        boolean online = item.getContent().getOnline();
        holder.setGone(R.id.tv_device_state, online);
        if (!online) {
            holder.setText(R.id.tv_device_state, "(" + getContext().getString(R.string.tool_str_device_offline) + ")");
        }
        String roomId = task.getRoomId();
        // With no room id, the room view is not written during this bind.
        if (roomId != null) {
            if (task.getRoomName() == null || task.getRoomName().length() == 0) {
                // Look the room name up in the current family's rooms
                FamilyInfo familyInfo = SceneHelper.companion.getFamilyInfo(getContext());
                List<RoomInfo> roomVoList = familyInfo != null ? familyInfo.getRoomVoList() : null;
                if (roomVoList != null) {
                    RoomInfo roomInfo = null;
                    for (RoomInfo room : roomVoList) {
                        if (Objects.equals(room.getId(), roomId)) {
                            roomInfo = room;
                            break;
                        }
                    }
                    // Nothing is written when no room matches the id, or when the family or its
                    // room list is null.
                    if (roomInfo != null) {
                        // The name is cached on the task, so the next bind of this item takes the
                        // non-empty branch.
                        task.setRoomName(roomInfo.getRoomName());
                        holder.setText(R.id.tv_device_room, task.getRoomName());
                    }
                }
            } else {
                holder.setText(R.id.tv_device_room, task.getRoomName());
            }
        }
        HashMap<String, Object> properties = task.getProperties();
        List<MeteDataBean> list = task.getMeteData();
        // Only attributes present in the properties, saturation excluded
        List<MeteDataBean> meteList;
        // A null meteData list leaves meteList null, which skips the helper loop and sets null
        // text on the view.
        if (list != null) {
            meteList = new ArrayList<>();
            for (MeteDataBean it : list) {
                if ((properties != null ? properties.containsKey(it.getId()) : false) && !Objects.equals(it.getId(), DeviceAttribute.TYPE_SATURATION.getAttributeName())) {
                    meteList.add(it);
                }
            }
        } else {
            meteList = null;
        }
        if (meteList != null) {
            for (MeteDataBean it2 : meteList) {
                SceneHelper companion = SceneHelper.companion.getInstance();
                Context context = getContext();
                // Runs for every kept entry before the join below reads the entries through
                // describeMeteData.
                SceneHelper.applyDataPointValueDefault(companion, context, it2, properties, null, 8, null);
            }
        }
        holder.setText(R.id.tv_device_mete_data, meteList != null ? CollectionUtils.joinToString(meteList, StringUtils.message("", ""),
                null, null, 0, null, (Mapper<Object, CharSequence>) item2 -> describeMeteData((MeteDataBean) item2), 30, null) : null);
    }

    /**
     * Joins the name and the task value text with no separator between them.
     */
    public static final CharSequence describeMeteData(MeteDataBean it) {
        return it.getName() + "" + it.getDpTaskValueText();
    }
}

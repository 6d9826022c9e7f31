/*
 * Binds manual SceneBean cards. Each card's background and tag icon are chosen from its default
 * scene type, and it shows the scene name and a play or add icon that depends on edit mode. The
 * description holds the task count and an offline note computed from the non-group device tasks.
 * editMode is set from outside and only shows when rows are bound again.
 */
package scene.adapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.SceneTaskBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SmartManualSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {


    public boolean editMode;

    public SmartManualSceneAdapter() {
        super(R.layout.scene_item_scene_smart_manual, null);
    }


    @Override
    public void convert(BaseViewHolder holder, SceneBean item) {
        int bg;
        int icon;
        // A null type counts as 0. Types 1 to 5 each map to their own background and icon pair,
        // and any other value uses the default pair.
        switch (item.getDefaultSceneType() == null ? 0 : item.getDefaultSceneType()) {
            case 1:
                bg = R.drawable.scene_bg_list_0;
                icon = R.drawable.scene_bg_list_0_tag;
                break;
            case 2:
                bg = R.drawable.scene_bg_list_1;
                icon = R.drawable.scene_bg_list_1_tag;
                break;
            case 3:
                bg = R.drawable.scene_bg_list_2;
                icon = R.drawable.scene_bg_list_2_tag;
                break;
            case 4:
                bg = R.drawable.scene_bg_list_3;
                icon = R.drawable.scene_bg_list_3_tag;
                break;
            case 5:
                bg = R.drawable.scene_bg_list_6;
                icon = R.drawable.scene_ic_scene_5;
                break;
            default:
                bg = R.drawable.scene_bg_list_5;
                icon = R.drawable.scene_bg_list_5_tag;
        }
        holder.setImageResource(R.id.iv_scene_type, icon);
        holder.setImageResource(R.id.iv_scene_bg, bg);
        holder.setText(R.id.tv_scene_name, item.getName());
        // The editor icon is hidden while in edit mode and shown otherwise.
        holder.setGone(R.id.iv_scene_editor, editMode);
        // The description view is always made visible, whatever its text.
        holder.setGone(R.id.tv_scene_des, false);
        if (editMode) {
            holder.setImageResource(R.id.iv_do_task, R.drawable.tool_ic_add);
        } else {
            holder.setImageResource(R.id.iv_do_task, R.mipmap.bg_scene_list_play);
        }
        String offlineString = "";
        if (item.getTasks() == null || item.getTasks().isEmpty()) {
            // With a null or empty task list, the count is 0 and the suffix is empty.
            offlineString = getContext().getString(R.string.scene_str_task_desc_tips_format, null != item.getTasks() ? item.getTasks().size() : 0, "");
        } else {
            // group devices are left out of the online check
            List<SceneTaskBean> deviceList = null;
            if (item.getTasks() != null) {
                deviceList = new ArrayList<>();
                for (SceneTaskBean task : item.getTasks()) {
                    // Each task is expected to have non-null content, since its device type is
                    // read without a check.
                    if (!HomeDevice.Companion.isGroup(task.getContent().getDeviceType())) {
                        deviceList.add(task);
                    }
                }
            }
            // isAllOffline starts as true, and any online device sets it to false. Any offline
            // device sets isAllOnline to false.
            Boolean isAllOffline = null;
            boolean isAllOnline = true;
            if (deviceList != null) {
                isAllOffline = true;
                for (SceneTaskBean task : deviceList) {
                    if (task.getContent().getOnline()) {
                        isAllOffline = false;
                    } else {
                        isAllOnline = false;
                    }
                }
            }
            // All offline is reported only when at least one non-group device exists. If every
            // task is a group device, the list is empty, isAllOnline stays true, and the suffix is
            // empty. For example, 1 online and 2 offline devices leave both flags false, so the
            // text says some devices are offline.
            if (Objects.equals(isAllOffline, true) && deviceList != null && !deviceList.isEmpty()) {
                offlineString = "(" + getContext().getString(R.string.scene_str_all_device_offline) + ")";
            } else if (deviceList != null && isAllOnline) {
                offlineString = "";
            } else {
                offlineString = "(" + getContext().getString(R.string.scene_str_some_device_offline) + ")";
            }
            // The count passed in is the total number of tasks, group devices included.
            offlineString = getContext().getString(R.string.scene_str_task_desc_tips_format, null != item.getTasks() ? item.getTasks().size() : 0, offlineString);
        }
        holder.setText(R.id.tv_scene_des, offlineString);
    }


    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}

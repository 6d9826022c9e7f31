/*
 * Binds a selectable device row with its icon, its name, an offline label and a checkbox that
 * mirrors the item's checked flag.
 */
package scene.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.CollectionUtils;
import app.core.ImageLoaderKt;

import java.util.List;

public final class SceneDeviceAdapter extends BaseQuickAdapter<SceneTaskDeviceBean, BaseViewHolder> {

    public SceneDeviceAdapter() {
        super(R.layout.scene_item_scene_device, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SceneTaskDeviceBean item) {
        String deviceIcon;
        // A group shows the icon of its first device
        if (HomeDevice.Companion.isGroup(item.getDeviceType())) {
            List<SceneTaskDeviceBean> groupDeviceVos = item.getGroupDeviceVos();
            if (groupDeviceVos != null) {
                // A group whose device list is null or empty passes a null icon to the loader.
                SceneTaskDeviceBean firstOrNull = CollectionUtils.firstOrNull(groupDeviceVos);
                if (firstOrNull != null) {
                    deviceIcon = firstOrNull.getDeviceIcon();
                } else {
                    deviceIcon = null;
                }
            } else {
                deviceIcon = null;
            }
        } else {
            deviceIcon = item.getDeviceIcon();
        }
        ImageLoaderKt.loadWithDefaults((ImageView) holder.getView(R.id.iv_device), deviceIcon, null, 2, null);
        holder.setText(R.id.tv_device_name, item.getDeviceName());
        if (!item.getOnline()) {
            holder.setText(R.id.tv_device_state, getContext().getString(R.string.tool_str_device_offline));
        }
        // The state text shows only for an offline device that is not a group, so groups never
        // show it.
        holder.setGone(R.id.tv_device_state, item.getOnline() || HomeDevice.Companion.isGroup(item.getDeviceType()));
        ((AppCompatCheckBox) holder.getView(R.id.cb)).setChecked(item.isChecked());
    }

    /**
     * Item ids are row positions, so an id follows the position rather than the device when the
     * list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

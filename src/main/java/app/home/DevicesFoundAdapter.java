/*
 * Binds each HomeDevice to a list row that shows the device's icon, loaded from its icon URL, and
 * the device's name.
 */
package app.home;

import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import support.NonNull;

public final class DevicesFoundAdapter extends BaseQuickAdapter<HomeDevice, BaseViewHolder> {

    public DevicesFoundAdapter() {
        // Null is passed as the initial data, so the list starts empty until data is supplied.
        super(R.layout.home_item_devices_found, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull HomeDevice item) {
        {
            // The icon URL is passed to the loader as it is and is loaded before the name text is
            // set.
            String iconUrl = item.getDeviceIcon();
            ImageView logo = (ImageView) holder.getView(R.id.iv_item_devices_found);
            ImageLoaderKt.loadImageWithDefaults(logo, iconUrl, 0, 0, null, 14, null);
        }
        holder.setText(R.id.tv_item_devices_found_name, item.getDeviceName());
    }
}

/*
 * Sectioned list with header rows and device rows. Each device row takes its icon, name and online
 * state from the item's normal device when there is one, and otherwise from its shared device. The
 * header's settings icon navigates to a route through the router. updateDeviceOnlineState stores
 * the given id as current and sets the normal device at that index online or offline. It then asks
 * the list to rebind that row, which runs convert again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import constant.DeviceStatus;

import app.device.model.DeviceListItem;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ArouterHelper;
import app.core.ImageLoaderKt;
import app.core.Intrinsics;
import support.NonNull;
import support.Nullable;
import support.Obsolete;
import support.StringDecoder;

@Obsolete(message = "noUse")
public final class HomeShareDeviceAdapter extends BaseSectionQuickAdapter<DeviceListItem, BaseViewHolder> {
    /**
     * Written by updateDeviceOnlineState and by the setter; the binding code shown never reads it.
     */
    @Nullable
    public String currentDeviceId;

    public HomeShareDeviceAdapter() {
        // Header layout comes first, then the device item layout, with no initial data.
        super(
                R.layout.home_share_device_header,
                R.layout.home_item_home_device,
                null
        );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull DeviceListItem item) {

        String icon = null;
        String name = null;
        Integer status = null;
        // A non-null normal device takes priority. Otherwise the shared device is used without a
        // null check, so each item must carry one of the two.
        if ((item.getNormalDevice() != null)) {
            HomeDevice nd = item.getNormalDevice();

            {
                icon = nd.getDeviceIcon();

            }
            {
                name = nd.getDeviceName();
            }
            {
                status = nd.getOnLineState();
            }
        } else {
            HomeDevice sd = item.getShareDevice();

            {
                icon = sd.getDeviceIcon();
            }
            {
                name = sd.getDeviceName();
            }
            {
                status = sd.getOnLineState();
            }
        }
        {
            ImageView targetView = holder.getView(R.id.iv_home_device_img);
            String imgUrl = icon;
            ImageLoaderKt.loadUrlWithCallbackDefaults(targetView, imgUrl, 0, 0, null, 14, null);
        }
        holder.setText(R.id.tv_home_device_name, name);
        int onlineCode = DeviceStatus.Online.getStatus();
        // handled stays false when status is null or differs from the online code. For example, a
        // null status gives the unselected dot and the offline text.
        boolean handled = false;
        if ((status != null)) {
            boolean matched = (onlineCode == status.intValue());
            if (matched) {
                handled = true;
                // Each branch sets both the dot state and the text, so a recycled row never shows
                // a stale status.
                holder.getView(R.id.home_device_status_dot).setSelected(true);
                holder.setText(R.id.tv_home_device_status, R.string.device_online);
            }
        }
        if (!handled) {
            holder.getView(R.id.home_device_status_dot).setSelected(false);
            holder.setText(R.id.tv_home_device_status, R.string.device_offline);
        }
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder baseViewHolder, @NonNull DeviceListItem item) {
        HomeShareDeviceAdapter adapter = this;
        // A new listener is attached each time a header is bound. The adapter is captured only so
        // that navigation has a context.
        baseViewHolder.getView(R.id.iv_home_share_device_setting).setOnClickListener((view) -> openShareDeviceSettings(adapter, view));
    }

    @Nullable
    public final String getCurrentDeviceId() {
        return this.currentDeviceId;
    }

    public final void setCurrentDeviceId(@Nullable String currentDeviceId) {
        this.currentDeviceId = currentDeviceId;
    }

    public final void updateDeviceOnlineState(int index, @NonNull String deviceId) {
        this.currentDeviceId = deviceId;
        DeviceListItem item = (DeviceListItem) getData().get(index);
        // A deviceId equal to the decoded constant gives online state 1; any other id gives 0.
        if (Intrinsics.areEqual(StringDecoder.decode("", ""), deviceId)) {
            HomeDevice nd = item.getNormalDevice();
            if (nd != null) {
                // Only the normal device is changed. An item with only a shared device keeps its
                // state but is still rebound.
                nd.setOnLineState(1);
            }
        } else {
            HomeDevice nd = item.getNormalDevice();
            if (nd != null) {
                nd.setOnLineState(0);
            }
        }
        // Rebinding runs convert again, which reads the online state just written.
        notifyItemChanged(index);
    }

    private static void openShareDeviceSettings(HomeShareDeviceAdapter adapter, View v) {
        ArouterHelper.Companion.getInstance().navigate(adapter.getContext(), StringDecoder.decode("", ""));
    }
}

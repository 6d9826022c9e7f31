/*
 * Lists the network config groups a device can be reset with and marks the one matching the
 * current resetInfo. Each row shows a formatted name and a check mark when its network type equals
 * the current one. It also shows a default label, but only for the SmartConfig type.
 */
package adapters;

import constants.ConfigWayValue;

import raltetia.NetworkConfigGroup;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.ResetNameFormatter;

public final class ResetDeviceSwitchAdapter extends BaseQuickAdapter<NetworkConfigGroup, BaseViewHolder> {

    /**
     * The group whose network type is shown as chosen; convert compares each row against it on
     * every bind.
     */
    @NonNull2
    public NetworkConfigGroup resetInfo;

    public ResetDeviceSwitchAdapter(@NonNull2 NetworkConfigGroup resetInfo) {
        super(R.layout.confignet_item_reset_device_switch);
        NullChecks.checkNotNullParameter(resetInfo, ConfigDecoder.decode("", ""));
        this.resetInfo = resetInfo;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 NetworkConfigGroup item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        holder.setVisible(R.id.iv_reset_device_switch_check, NullChecks.areEqual(this.resetInfo.getNetworkType(), item.getNetworkType()));
        holder.setText(R.id.tv_reset_device_switch_name, ResetNameFormatter.INSTANCE.format(item));
        int i = R.id.tv_reset_device_switch_default;
        Integer networkType = item.getNetworkType();
        int way = ConfigWayValue.SmartConfig.getWay();
        // A null network type, or any type other than SmartConfig, removes the default label.
        holder.setGone(i, networkType == null || networkType.intValue() != way);
    }

    @NonNull2
    public final NetworkConfigGroup getResetInfo() {
        return this.resetInfo;
    }

    /**
     * No refresh is triggered here, so the check marks move only once rows rebind.
     */
    public final void setResetInfo(@NonNull2 NetworkConfigGroup resetInfo) {
        NullChecks.checkNotNullParameter(resetInfo, ConfigDecoder.decode("", ""));
        this.resetInfo = resetInfo;
    }
}

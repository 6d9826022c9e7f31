/*
 * Lists scanned Wi-Fi networks by SSID, each with a signal icon chosen from the RSSI.
 */
package adapters;

import raltetia.WifiScanResult;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.NullChecks;

public final class SelectNetworkAdapter extends BaseQuickAdapter<WifiScanResult, BaseViewHolder> {
    public SelectNetworkAdapter() {
        super(R.layout.confignet_item_layout_select_network);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 WifiScanResult item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        holder.setText(R.id.tv_wifi_name, item.getSsid());
        // A null RSSI sets no icon, leaving whatever image the view already holds.
        if (item.getRssi() != null) {
            // Map signal strength (dBm) to one of four icon levels
            if (item.getRssi().intValue() >= -45) {
                // The thresholds are checked from strongest down, so each branch catches one band:
                // -45 and above is level 4, -60 to -46 is level 3, -80 to -61 is level 2, and
                // below -80 is level 1. For example, -70 fails the first two checks and gets level
                // 2.
                holder.setImageResource(R.id.iv_wifi_rssi, R.mipmap.confignet_ic_wifi_rssi_4);
            } else if (item.getRssi().intValue() >= -60) {
                holder.setImageResource(R.id.iv_wifi_rssi, R.mipmap.confignet_ic_wifi_rssi_3);
            } else if (item.getRssi().intValue() >= -80) {
                holder.setImageResource(R.id.iv_wifi_rssi, R.mipmap.confignet_ic_wifi_rssi_2);
            } else {
                holder.setImageResource(R.id.iv_wifi_rssi, R.mipmap.confignet_ic_wifi_rssi_1);
            }
        }
    }
}

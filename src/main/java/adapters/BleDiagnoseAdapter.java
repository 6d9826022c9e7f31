/*
 * Binds one Bluetooth device per row for a diagnose list. Each row shows the name, or a fixed
 * decoded text when the name is null or blank, then the MAC address and the signal strength.
 */
package adapters;

import android.widget.TextView;

import raltetia.BleDevice;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.SourceDebugInfo;
import app.core.SplitExtKt;

@SourceDebugInfo("")
public final class BleDiagnoseAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    public BleDiagnoseAdapter() {
        super(R.layout.confignet_item_ble_diagnose_device);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 BleDevice item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        int i = R.id.tv_ble_diagnose_name;
        String name = item.getName();
        holder.setText(i, SplitExtKt.isNullOrBlank(name) ? ConfigDecoder.decode("", "") : name);
        holder.setText(R.id.tv_ble_diagnose_mac, item.getMac());
        TextView textView = (TextView) holder.getView(R.id.tv_ble_diagnose_rssi);
        // Visibility 0 is VISIBLE and 8 is GONE, so a device with no RSSI takes no space instead
        // of showing an empty label. The early return keeps the hide step from running.
        if (item.getRssi() != null) {
            textView.setVisibility(0);
            textView.setText(String.valueOf(item.getRssi()));
            return;
        }
        textView.setVisibility(8);
    }
}

/*
 * Shows one row per device address with its name, main address and, when present, a ws address and
 * an open address, and checks the row whose three values all match the stored selection.
 * setSelection stores that selection and redraws every row.
 */
package device.address;

import android.view.View;
import android.widget.TextView;

import cn.com.cynoro.iot.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.DeviceAddress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class DeviceAddressAdapter extends BaseQuickAdapter<DeviceAddress, BaseViewHolder> {
    @Nullable
    public String selectedAddress;
    @Nullable
    public String selectedOpenAddress;
    @Nullable
    public String selectedWsAddress;

    public DeviceAddressAdapter() {
        super(R.layout.item_easter_egg, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull DeviceAddress deviceAddress) {
        baseViewHolder.setText(R.id.tv_name, deviceAddress.getName() + ": ");
        baseViewHolder.setText(R.id.tv_address, deviceAddress.getAddress());
        CharSequence wsAddress = deviceAddress.getWsAddress();
        // Null and empty values both hide the row, so a recycled view never shows a value left
        // from another item.
        if (wsAddress == null || wsAddress.length() == 0) {
            ((TextView) baseViewHolder.getView(R.id.tv_ws_address)).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_ws_address, "" + deviceAddress.getWsAddress());
            ((TextView) baseViewHolder.getView(R.id.tv_ws_address)).setVisibility(View.VISIBLE);
        }
        CharSequence openAddress = deviceAddress.getOpenAddress();
        if (openAddress == null || openAddress.length() == 0) {
            ((TextView) baseViewHolder.getView(R.id.tv_open_address)).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_open_address, "open: " + deviceAddress.getOpenAddress());
            ((TextView) baseViewHolder.getView(R.id.tv_open_address)).setVisibility(View.VISIBLE);
        }
        // All three fields must match; Objects.equals counts two nulls as equal, so an item
        // lacking a ws or open address matches a selection holding null there but not one holding
        // an empty string.
        baseViewHolder.setBackgroundResource(R.id.iv_check, ((Objects.equals(deviceAddress.getAddress(), this.selectedAddress) && Objects.equals(deviceAddress.getWsAddress(), this.selectedWsAddress)) && Objects.equals(deviceAddress.getOpenAddress(), this.selectedOpenAddress)) ? R.mipmap.home_ic_device_manage_checked : R.mipmap.home_ic_device_manage_unchecked);
    }

    /**
     * notifyDataSetChanged rebinds every row, clearing the old check mark as the new one is set.
     */
    public final void setSelection(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.selectedAddress = str;
        this.selectedWsAddress = str2;
        this.selectedOpenAddress = str3;
        notifyDataSetChanged();
    }
}

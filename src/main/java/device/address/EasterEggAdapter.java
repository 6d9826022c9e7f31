/*
 * Lists address items by name with a check mark on the one whose address equals selectedAddress,
 * reusing the device-address row layout with its ws and open address rows hidden.
 */
package device.address;

import android.view.View;

import cn.com.cynoro.iot.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.AddressItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Objects;

@SourceDebugExtension("")

public final class EasterEggAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    @Nullable
    public String selectedAddress;

    public EasterEggAdapter() {
        super(R.layout.item_easter_egg, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull AddressItem addressItem) {
        baseViewHolder.setText(R.id.tv_name, addressItem.getName() + ": ");
        // Both extra rows are hidden on every bind, since convert only fills the name.
        baseViewHolder.getView(R.id.tv_ws_address).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.tv_open_address).setVisibility(View.GONE);
        baseViewHolder.setBackgroundResource(R.id.iv_check, Objects.equals(addressItem.getAddress(), this.selectedAddress) ? R.mipmap.home_ic_device_manage_checked : R.mipmap.home_ic_device_manage_unchecked);
    }

    /**
     * Rebinds all rows so the check mark moves; a null selection matches only items whose address
     * is null.
     */
    public final void setSelectedAddress(@Nullable String str) {
        this.selectedAddress = str;
        notifyDataSetChanged();
    }
}

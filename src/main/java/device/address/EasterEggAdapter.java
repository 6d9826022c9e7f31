package device.address;

import android.view.View;

import cn.com.cynoro.iot.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.AddressItem;

import kotlin.jvm.internal.SourceDebugExtension;
import app.core.th9;
import app.core.uj9;

import java.util.Objects;

@SourceDebugExtension("")

public final class EasterEggAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    @uj9
    public String selectedAddress;

    public EasterEggAdapter() {
        super(R.layout.item_easter_egg, null);
    }

    @Override
    public void convert(@th9 BaseViewHolder baseViewHolder, @th9 AddressItem addressItem) {
        baseViewHolder.setText(R.id.tv_name, addressItem.getName() + ": ");
        baseViewHolder.getView(R.id.tv_ws_address).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.tv_open_address).setVisibility(View.GONE);
        baseViewHolder.setBackgroundResource(R.id.iv_check, Objects.equals(addressItem.getAddress(), this.selectedAddress) ? R.mipmap.home_ic_device_manage_checked : R.mipmap.home_ic_device_manage_unchecked);
    }

    public final void setSelectedAddress(@uj9 String str) {
        this.selectedAddress = str;
        notifyDataSetChanged();
    }
}

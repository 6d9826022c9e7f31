/*
 * Lists the families that shared devices, one text per row.
 */
package adapters;

import android.text.TextUtils;

import raltetia.DeviceShareGroup;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.NullChecks;

public final class ReceivedShareFamilyAdapter extends BaseQuickAdapter<DeviceShareGroup, BaseViewHolder> {
    public ReceivedShareFamilyAdapter() {
        super(R.layout.confignet_item_received_share_family);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 DeviceShareGroup item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        // The row shows the remark when it has text and otherwise the fromShare value.
        // TextUtils.isEmpty treats null and empty alike, so a null remark also falls back.
        holder.setText(R.id.tv_item_received_share_family, TextUtils.isEmpty(item.getRemarks()) ? item.getFromShare() : item.getRemarks());
    }
}

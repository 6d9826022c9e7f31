/*
 * Draws numbered step indicators for a device reset guide, one per guide entry. The data is only
 * the step indexes 0 to n-1, built once from the guide list in the constructor. bindIndicator
 * labels each step with its 1-based number, highlights the one equal to selectedPosition, and
 * picks a background from the guide's network type. setSelectedPosition moves the highlight and
 * rebinds every row.
 */
package adapters;

import android.widget.TextView;

import constants.ConfigWayValue;

import raltetia.GuideInfo;
import raltetia.NetworkConfigGroup;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.CollectionUtils;
import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.NullChecks;

import java.util.Collection;
import java.util.List;

public final class ResetDeviceIndicatorAdapter extends BaseQuickAdapter {

    /**
     * Index of the highlighted step. It starts at 0, so the first step is highlighted before any
     * call.
     */
    public int selectedPosition;

    @NonNull2
    public NetworkConfigGroup resetInfo;

    public ResetDeviceIndicatorAdapter(@NonNull2 NetworkConfigGroup resetInfo) {
        super(R.layout.confignet_item_reset_device_indicator);
        NullChecks.checkNotNullParameter(resetInfo, ConfigDecoder.decode("", ""));
        this.resetInfo = resetInfo;
        // One indicator item per reset step
        List<GuideInfo> list = resetInfo.getList();
        // A guide of 3 entries gives data [0, 1, 2], shown as "1", "2", "3"; a null list gives no
        // items. Later setResetInfo calls do not rebuild this list.
        setList(kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.until(0, list != null ? list.size() : 0)));
    }

    public void bindIndicator(@NonNull2 BaseViewHolder holder, int item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        TextView textView = (TextView) holder.getView(R.id.tv_item_reset_device_indicator);
        int way = ConfigWayValue.BLEConfig.getWay();
        Integer networkType = this.resetInfo.getNetworkType();
        // The BLE background is used only for a BLE network type whose first guide entry carries
        // an image resource. Every other case uses the plain background.
        if (networkType != null && way == networkType.intValue()) {
            List<GuideInfo> list = this.resetInfo.getList();
            GuideInfo guideInfo;
            Integer imgResId;
            if (list != null && (guideInfo = list.get(0)) != null) {
                imgResId = guideInfo.getImgResId();
            } else {
                imgResId = null;
            }
            if (imgResId != null) {
                textView.setBackgroundResource(R.drawable.confignet_bg_reset_device_ble_indicator);
            } else {
                textView.setBackgroundResource(R.drawable.confignet_bg_reset_device_indicator);
            }
        } else {
            textView.setBackgroundResource(R.drawable.confignet_bg_reset_device_indicator);
        }
        textView.setText(String.valueOf(item + 1));
        textView.setSelected(item == this.selectedPosition);
    }

    @NonNull2
    public final NetworkConfigGroup getResetInfo() {
        return this.resetInfo;
    }

    public final void setResetInfo(@NonNull2 NetworkConfigGroup resetInfo) {
        NullChecks.checkNotNullParameter(resetInfo, ConfigDecoder.decode("", ""));
        this.resetInfo = resetInfo;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Notifying the whole data set rebinds every row, so the old highlight is cleared as well.
        notifyDataSetChanged();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        bindIndicator(baseViewHolder, ((Number) obj).intValue());
    }
}

/*
 * Shows device categories for manual adding as a sectioned list. Header entries use the header
 * layout and show a title, while other entries use the item layout and show a subcategory icon and
 * name. For item rows it also builds hint texts from the subcategory's network config model: the
 * model is split into way keys, which are matched against the known config ways.
 */
package adapters;

import android.widget.ImageView;

import constants.ConfigWayKey;

import raltetia.CategoryInfo;
import raltetia.CategoryListItem;

import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ConfigDecoder;
import app.core.ImageLoaderKt;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.SplitExtKt;

import java.util.ArrayList;
import java.util.List;

public final class ManualAddDeviceAdapter extends BaseSectionQuickAdapter<CategoryListItem, BaseViewHolder> {
    public ManualAddDeviceAdapter() {
        super(R.layout.confignet_layout_manual_add_device_right_header, R.layout.confignet_item_manual_add_device_right, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 CategoryListItem item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item_manual_add_device_right);
        CategoryInfo iconInfo = item.getSubCategoryInfo();
        List configWayValueList = null;
        // A missing subcategory passes a null URL to the loader rather than skipping the load.
        ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, iconInfo != null ? iconInfo.getCateIcon() : null, 0, 0, null, 14, null);
        CategoryInfo subCategoryInfo = item.getSubCategoryInfo();
        String networkConfigModel = subCategoryInfo != null ? subCategoryInfo.getNetworkConfigModel() : null;
        // Without a network config model there are no way keys and no hints are built. Otherwise
        // the model is split on a fixed decoded separator.
        if (networkConfigModel != null) {
            configWayValueList = SplitExtKt.split(networkConfigModel, new String[]{ConfigDecoder.decode("", "")}, false, 0, 6, null);
        }
        List tips = new ArrayList();
        if (configWayValueList != null) {
            // Each matched way adds its hint, so a row can collect several, in the order
            // Bluetooth, then Wi-Fi, then Bluetooth again.
            if (configWayValueList.contains(ConfigWayKey.BLEConfig.getWay())) {
                String string = getContext().getString(R.string.manual_find_device_way_bluetooth);
                NullChecks.checkNotNullExpressionValue(string, ConfigDecoder.decode("", ""));
                tips.add(string);
            }
            // SmartConfig and AP mode share one Wi-Fi hint, added once even if both ways are
            // listed.
            if (configWayValueList.contains(ConfigWayKey.SmartConfig.getWay()) || configWayValueList.contains(ConfigWayKey.APConfig.getWay())) {
                String string2 = getContext().getString(R.string.manual_find_device_way_wifi);
                NullChecks.checkNotNullExpressionValue(string2, ConfigDecoder.decode("", ""));
                tips.add(string2);
            }
            // BlueToothConfig reuses the BLE text, so a model listing both ways adds the same
            // string twice.
            if (configWayValueList.contains(ConfigWayKey.BlueToothConfig.getWay())) {
                String string3 = getContext().getString(R.string.manual_find_device_way_bluetooth);
                NullChecks.checkNotNullExpressionValue(string3, ConfigDecoder.decode("", ""));
                tips.add(string3);
            }
        }
        int i = R.id.tv_item_manual_add_device_right;
        CategoryInfo subCategoryInfo2 = item.getSubCategoryInfo();
        // A null subcategory sets a null name.
        holder.setText(i, subCategoryInfo2 != null ? subCategoryInfo2.getCateName() : null);
    }

    @Override // com.chad.library.adapter.base.BaseSectionQuickAdapter
    public void convertHeader(@NonNull2 BaseViewHolder holder, @NonNull2 CategoryListItem item) {
        NullChecks.checkNotNullParameter(holder, ConfigDecoder.decode("", ""));
        NullChecks.checkNotNullParameter(item, ConfigDecoder.decode("", ""));
        holder.setText(R.id.tv_manual_add_device_header, item.getHeaderTitle());
    }
}

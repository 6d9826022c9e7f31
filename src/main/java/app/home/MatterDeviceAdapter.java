/*
 * Shows discovered Matter Bluetooth devices as rows and fills in product details from deviceMap,
 * keyed by MAC address. Callers add entries through putDevice or the exposed map, and convert
 * looks each item up by its getRealMacAddress. A row bound before its product is put shows the
 * Bluetooth name, discriminator 0 and an unchecked box until it is bound again. getDevice expects
 * the key to be present already.
 */
package app.home;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.Checks;
import app.core.ImageLoaderKt;
import app.core.NonNull2;

import java.util.HashMap;
import java.util.Map;

public final class MatterDeviceAdapter extends BaseQuickAdapter<MatterExtBluetoothDevice, BaseViewHolder> {
    @NonNull2
    public final HashMap<String, MatterDeviceBean> deviceMap = new HashMap<>();
    public MatterDeviceAdapter() {
        super(R.layout.home_item_matter_device, null);
    }
    @Override
    @SuppressLint("MissingPermission")
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 MatterExtBluetoothDevice item) {
        boolean selected = false;
        MatterDeviceBean product = this.deviceMap.get(item.getRealMacAddress());
        ImageView ivMatterDevice = (ImageView) holder.getView(R.id.iv_matter_device);
        // Without a product, a null logo is passed to the loader.
        ImageLoaderKt.loadWithDefaults(ivMatterDevice, product != null ? product.getProductLogo() : null, null, 2, null);
        // Prefer the product name, then the Bluetooth name
        String productName;
        // Fallback chain, for example: a product named "Lamp" shows "Lamp". With no product or
        // product name it shows the Bluetooth name, and if that is also null, an empty string.
        if (product == null || (productName = product.getProductName()) == null) {
            productName = item.getBluetoothDevice().getName();
            if (productName == null) {
                productName = "";
            }
        }
        Integer discriminator;
        int discriminatorValue;
        // A missing product or a null discriminator is shown as 0 in the formatted name.
        if (product != null && (discriminator = product.getDiscriminator()) != null) {
            discriminatorValue = discriminator;
        } else {
            discriminatorValue = 0;
        }
        holder.setText(R.id.tv_matter_device_name, getContext().getString(R.string.home_str_matter_device_name_format, productName, Integer.valueOf(discriminatorValue)));
        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
        // The check state is set on every bind, false included, because a recycled view holder
        // would otherwise keep the previous row's checkbox state.
        if (product != null) {
            Boolean isChecked = product.isChecked();
            if (isChecked != null) {
                selected = isChecked;
            }
        }
        cbSelect.setChecked(selected);
    }

    @NonNull2
    public final MatterDeviceBean getDevice(@NonNull2 String deviceMAC) {
        Object obj = this.deviceMap.get(deviceMAC);
        // An absent key makes the map return null, which is handed to Checks.checkNotNull before
        // the cast.
        Checks.checkNotNull(obj);
        return (MatterDeviceBean) obj;
    }

    @NonNull2
    public final Map<String, MatterDeviceBean> getDeviceMap() {
        // Returns the live field rather than a copy, so edits through it change what later binds
        // display.
        return this.deviceMap;
    }

    public final void putDevice(@NonNull2 String deviceMAC, @NonNull2 MatterDeviceBean product) {
        // Putting an existing MAC replaces its product, and no rows are refreshed here, so the
        // change shows only on the next bind.
        this.deviceMap.put(deviceMAC, product);
    }
}

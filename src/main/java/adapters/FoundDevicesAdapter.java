/*
 * Drives the list of devices found during a scan. Each ExtScanResult gets an address key chosen by
 * its device type. That key looks up product details in two info maps and an added flag. Type 1
 * (Matter) items take their icon and name from the Matter map instead, looked up by raw MAC.
 * Callers fill the maps through the add, put and set methods, call markDeviceAdded after a
 * successful add, and register an OnItemClickListener for taps on a row's add button.
 */
package adapters;

import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import raltetia.ProductInfo;
import raltetia.ProductInfo2;

import cn.com.cynoro.arouter.bean.ExtScanResult;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.ui.config.net.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.AopInvoker;
import app.core.AopMethodInfo;
import app.core.ConfigDecoder;
import app.core.ImageLoaderKt;
import app.core.Intrinsics;
import app.core.KeepAnnotation2;
import app.core.MacAddressUtils;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.TargetHolder;

import java.util.HashMap;

public final class FoundDevicesAdapter extends BaseQuickAdapter<ExtScanResult, BaseViewHolder> {

    /**
     * Shared by all instances, it caches the method info for the click path, built on the first
     * tap.
     */
    public static final TargetHolder clickMethodHolder = new TargetHolder();

    @NonNull2
    public HashMap<String, ProductInfo2> deviceInfoMap = new HashMap<>();

    /**
     * Cloud product info keyed by address. When an entry exists, its name is preferred and its
     * support5g value is copied onto the scan item during binding.
     */
    @NonNull2
    public HashMap<String, ProductInfo> cloudDeviceMap = new HashMap<>();

    /**
     * Matter product info keyed by the item's raw, unformatted MAC, unlike the other maps.
     */
    @NonNull2
    public HashMap<String, MatterDeviceBean> matterDeviceMap = new HashMap<>();

    /**
     * Holds TRUE for each address marked as added. No method here removes entries, and a missing
     * entry counts as not added.
     */
    @NonNull2
    public final HashMap<String, Boolean> addedStateMap = new HashMap<>();

    @Nullable2
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int i, @NonNull2 ExtScanResult extScanResult);
    }

    public FoundDevicesAdapter() {
        super(R.layout.confignet_item_all_found_devices);
    }

    /**
     * Last step of the click path: forwards to the listener, if there is one. The position is read
     * from the holder at tap time, so it tracks moves, and it is -1 if the row has been removed.
     * With no listener a tap does nothing.
     */
    @KeepAnnotation2(keepName = "")
    public static final void convert$lambda$1$$5afab0f6dcd22588d1b4becba0570332$$AndroidAOP(FoundDevicesAdapter foundDevicesAdapter,
            BaseViewHolder holder, ExtScanResult item, View view) {
        OnItemClickListener itemClickListener = foundDevicesAdapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.getAdapterPosition(), item);
        }
    }

    @Override
    public void convert(@NonNull2 final BaseViewHolder holder, @NonNull2 ExtScanResult item) {
        String str;
        String deviceName;
        Intrinsics.requireNonNullParam(holder, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(item, ConfigDecoder.get("", ""));
        // Key derivation: type 0 and null or unknown types use the scan result's Bluetooth
        // address. Type 1 formats the item's MAC, which must be non-null. Type 2 formats the real
        // MAC, with null replaced by an empty string. markDeviceAdded repeats this mapping, so the
        // two must stay in step or added flags will not match rows.
        Integer deviceType = item.getDeviceType();
        if (deviceType == null || deviceType.intValue() != 0) {
            Integer deviceType2 = item.getDeviceType();
            if (deviceType2 == null || deviceType2.intValue() != 1) {
                Integer deviceType3 = item.getDeviceType();
                if (deviceType3 != null && deviceType3.intValue() == 2) {
                    MacAddressUtils macAddressUtils = MacAddressUtils.INSTANCE;
                    String realMacAddress = item.getRealMacAddress();
                    if (realMacAddress == null) {
                        realMacAddress = "";
                    }
                    str = macAddressUtils.format(realMacAddress);
                } else {
                    str = item.getScanResult().getDevice().getAddress();
                }
            } else {
                MacAddressUtils macAddressUtils2 = MacAddressUtils.INSTANCE;
                String mac = item.getMac();
                Intrinsics.requireNonNull(mac);
                str = macAddressUtils2.format(mac);
            }
        } else {
            str = item.getScanResult().getDevice().getAddress();
        }
        final ProductInfo2 productInfo2 = this.deviceInfoMap.get(str);
        final ProductInfo productInfo = this.cloudDeviceMap.get(str);
        Boolean bool = this.addedStateMap.get(str);
        // This writes onto the scan item itself, so the 5G flag stays on the item after binding.
        if (productInfo != null) {
            item.setSupport5g(productInfo.getSupport5g());
        }
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item_all_found_devices);
        Integer deviceType4 = item.getDeviceType();
        // Types 0 and 2 take icon and name from the product info maps, type 1 from the Matter map
        bindIconAndName:
        {
            // Example: type 2 passes this check but skips the inner one and falls through to the
            // product-info binding. Type 1 binds from the Matter map and breaks out. Null or any
            // other non-zero type breaks out with neither icon nor name set.
            if (deviceType4 == null || deviceType4.intValue() != 0) {
                Integer deviceType5 = item.getDeviceType();
                if (deviceType5 == null || deviceType5.intValue() != 2) {
                    Integer deviceType6 = item.getDeviceType();
                    if (deviceType6 != null && deviceType6.intValue() == 1) {
                        // The lookup uses the unformatted MAC, so entries must be stored in that
                        // form through putMatterDevice or setMatterDeviceMap.
                        MatterDeviceBean matterDeviceBean = this.matterDeviceMap.get(item.getMac());
                        ImageLoaderKt.loadUrlWithCallbackDefaults(imageView, matterDeviceBean != null ? matterDeviceBean.getProductLogo() : null, 0, R.mipmap.confignet_icon_ble, null, 10, null);
                        int i = R.id.tv_item_all_found_devices_name;
                        // The scan record's advertised name is the fallback when there is no bean
                        // or the bean has no product name.
                        if (matterDeviceBean == null || (deviceName = matterDeviceBean.getProductName()) == null) {
                            ScanRecord scanRecord = item.getScanResult().getScanRecord();
                            deviceName = scanRecord != null ? scanRecord.getDeviceName() : null;
                        }
                        holder.setText(i, deviceName);
                    }
                    break bindIconAndName;
                }
            }
            // The local product photo is used when present. Otherwise the cloud photo is
            // requested, and that URL may be null.
            if ((productInfo2 != null ? productInfo2.getPhotoUrl() : null) != null) {
                com.bumptech.glide.Glide.with(getContext()).load(productInfo2.getPhotoUrl()).placeholder(R.mipmap.confignet_icon_ble).into(imageView);
            } else {
                int i2 = R.mipmap.confignet_icon_ble;
                Context context = getContext();
                String photoUrl2 = productInfo != null ? productInfo.getPhotoUrl() : null;
                com.bumptech.glide.Glide.with(context).load(photoUrl2).placeholder(i2).into(imageView);
            }
            int i3 = R.id.tv_item_all_found_devices_name;
            // Name order: cloud name first. Next comes the local product name whenever that entry
            // exists, even if the name is null. The scan record name is used only when there is no
            // local entry.
            String name = productInfo != null ? productInfo.getName() : null;
            if (name == null) {
                if (productInfo2 != null) {
                    name = productInfo2.getName();
                } else {
                    ScanRecord scanRecord2 = item.getScanResult().getScanRecord();
                    name = scanRecord2 != null ? scanRecord2.getDeviceName() : null;
                }
            }
            holder.setText(i3, name);
        }
        TextView textView = (TextView) holder.getView(R.id.tv_item_all_found_devices_name);
        Integer deviceType7 = item.getDeviceType();
        if (deviceType7 != null && deviceType7.intValue() == 1) {
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first. Other types clear the right-hand drawable so recycled rows lose
            // the Matter badge.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.confignet_ic_small_matter_logo);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
        holder.setText(R.id.tv_item_all_found_devices_mac, str);
        // A null or FALSE flag shows the add button and hides the success icon; TRUE does the
        // reverse.
        holder.setGone(R.id.tv_item_all_found_devices_add, Intrinsics.areEqual(bool, Boolean.TRUE));
        holder.setGone(R.id.iv_add_device_success, !Intrinsics.areEqual(bool, Boolean.TRUE));
        View viewRequireView = holder.getView(R.id.tv_item_all_found_devices_add);
        final FoundDevicesAdapter foundDevicesAdapter = this;
        // A new listener is set on every bind and captures this row's holder and item, so a
        // recycled view reports its current data.
        viewRequireView.setOnClickListener(view -> convert$lambda$1(foundDevicesAdapter, holder, item, view));
    }

    public final int getAddedCount() {
        return this.addedStateMap.size();
    }

    @NonNull2
    public final HashMap<String, ProductInfo> getCloudDeviceMap() {
        return this.cloudDeviceMap;
    }

    @NonNull2
    public final HashMap<String, ProductInfo2> getDeviceInfoMap() {
        return this.deviceInfoMap;
    }

    @NonNull2
    public final HashMap<String, Boolean> getAddedStateMap() {
        return this.addedStateMap;
    }

    @Nullable2
    public final MatterDeviceBean getMatterDevice(@NonNull2 String mac) {
        Intrinsics.requireNonNullParam(mac, ConfigDecoder.get("", ""));
        return this.matterDeviceMap.get(mac);
    }

    @NonNull2
    public final HashMap<String, MatterDeviceBean> getMatterDeviceMap() {
        return this.matterDeviceMap;
    }

    @Nullable2
    public final OnItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * The map is stored as given, not copied, and no refresh is triggered, so rows change only
     * when rebound.
     */
    public final void setCloudDeviceMap(@NonNull2 HashMap<String, ProductInfo> hashMap) {
        Intrinsics.requireNonNullParam(hashMap, ConfigDecoder.get("", ""));
        this.cloudDeviceMap = hashMap;
    }

    public final void setDeviceInfoMap(@NonNull2 HashMap<String, ProductInfo2> hashMap) {
        Intrinsics.requireNonNullParam(hashMap, ConfigDecoder.get("", ""));
        this.deviceInfoMap = hashMap;
    }

    public final void setMatterDeviceMap(@NonNull2 HashMap<String, MatterDeviceBean> hashMap) {
        Intrinsics.requireNonNullParam(hashMap, ConfigDecoder.get("", ""));
        this.matterDeviceMap = hashMap;
    }

    public final void setItemClickListener(@Nullable2 OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Merges into the current map, overwriting entries with equal keys, then rebinds every row.
     */
    public final void addCloudDevices(@NonNull2 HashMap<String, ProductInfo> cloudDevices) {
        Intrinsics.requireNonNullParam(cloudDevices, ConfigDecoder.get("", ""));
        this.cloudDeviceMap.putAll(cloudDevices);
        notifyDataSetChanged();
    }

    /**
     * Uses the same type-to-address mapping as convert, so the flag lands on the key the row
     * reads. A type 1 item with a null MAC fails at requireNonNull. Only this one row is rebound.
     */
    public final void markDeviceAdded(int i) {
        ExtScanResult item = getItem(i);
        Integer deviceType = item.getDeviceType();
        String address;
        if (deviceType != null && deviceType.intValue() == 1) {
            String mac = item.getMac();
            Intrinsics.requireNonNull(mac);
            address = MacAddressUtils.INSTANCE.format(mac);
        } else if (deviceType != null && deviceType.intValue() == 2) {
            String realMacAddress = item.getRealMacAddress();
            address = MacAddressUtils.INSTANCE.format(realMacAddress == null ? "" : realMacAddress);
        } else {
            address = item.getScanResult().getDevice().getAddress();
        }
        this.addedStateMap.put(address, Boolean.TRUE);
        notifyItemChanged(i);
    }

    public final void addDeviceInfos(@NonNull2 HashMap<String, ProductInfo2> deviceInfos) {
        Intrinsics.requireNonNullParam(deviceInfos, ConfigDecoder.get("", ""));
        this.deviceInfoMap.putAll(deviceInfos);
        notifyDataSetChanged();
    }

    /**
     * Stores under the given key without refreshing, so rows already bound keep their icon and
     * name until rebound.
     */
    public final void putMatterDevice(@NonNull2 String mac, @NonNull2 MatterDeviceBean deviceBean) {
        Intrinsics.requireNonNullParam(mac, ConfigDecoder.get("", ""));
        Intrinsics.requireNonNullParam(deviceBean, ConfigDecoder.get("", ""));
        this.matterDeviceMap.put(mac, deviceBean);
    }

    // Builds the click method info once, then runs the click handler through it
    @KeepAnnotation2(keepName = "convert$lambda$1")
    private static final void convert$lambda$1(FoundDevicesAdapter foundDevicesAdapter, BaseViewHolder holder,
            ExtScanResult item, View view) {
        try {
            TargetHolder methodHolder = FoundDevicesAdapter.clickMethodHolder;
            // Double-checked locking on the shared holder. The outer check skips the lock once the
            // info exists, and the inner one stops two racing first taps from both building it.
            if (methodHolder.getTarget() == null) {
                synchronized (methodHolder) {
                    if (methodHolder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", FoundDevicesAdapter.class, "",
                                "", true, null);
                        methodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{FoundDevicesAdapter.class, BaseViewHolder.class, ExtScanResult.class, View.class});
                        methodInfo.setParameterNames(new String[]{"", "$holder", "", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new AopInvoker(), false);
                        methodHolder.setTarget(methodInfo);
                    }
                }
            }
            methodHolder.getTarget().invoke(new Object[]{foundDevicesAdapter, holder, item, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter is erased, so a checked exception leaves without being
     * declared or wrapped. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

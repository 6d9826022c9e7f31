/*
 * Shows a bottom sheet of scanned Matter Bluetooth devices where at most one can be checked, and
 * hands the chosen device to a callback. Devices arrive through putAndAddDevice, which stores the
 * Matter bean in the adapter's map by identifier, appends the Bluetooth entry to both the devices
 * list and the adapter data, and refreshes the header. The checked flag lives on the bean, which
 * is fetched from the adapter by the entry's real MAC address, while selectedIndex records the
 * position. Both buttons call dismissAction without a null check, so setDismissAction, and
 * setOnDeviceSelected for the add button, must come before the user can tap them.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;

import app.home.MatterDeviceAdapter;

import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.tool.utils.LinearSpacingItemDecoration;
import cn.com.cynoro.ui.home.R;
import cn.com.cynoro.ui.home.databinding.HomeAddMatterDeviceDialogBinding;

import app.core.BottomSheetBase;
import app.core.Function2;
import app.core.Lazy;
import app.core.LazyFactory;
import app.core.NotNull;
import app.core.Supplier;
import app.core.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Matter设备选择对话框
 * 展示扫描到的Matter设备列表，支持选择设备
 */
public final class MatterDeviceDialog extends BottomSheetBase<HomeAddMatterDeviceDialogBinding> {

    /**
     * The adapter is created on first use through getAdapter, so the constructor's own calls build
     * it.
     */
    public final Lazy adapterLazy = LazyFactory.lazy(() -> new MatterDeviceAdapter());
    /**
     * Position of the last toggled row, or -1 when there is none; removeDevice keeps it in step
     * with removals.
     */
    public int selectedIndex = -1;
    /**
     * Mirrors the adapter data in the same order, since removeDevice removes the same position
     * from both.
     */
    public final List<MatterExtBluetoothDevice> devices = new ArrayList<>();
    public boolean dismissWhenEmpty;
    public Supplier<Unit> dismissAction;
    public Function2<? super MatterDeviceBean, ? super MatterExtBluetoothDevice, Unit> onDeviceSelected;

    public MatterDeviceDialog(@NotNull Context context) {
        super(context, R.layout.home_add_matter_device_dialog);

        // 初始化设备列表
        getBinding().deviceList.addItemDecoration(new LinearSpacingItemDecoration(context, 24));
        getBinding().deviceList.setAdapter(getAdapter());

        // 设置列表项点击监听
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            toggleSelection(position);
        });

        // 设置添加按钮点击监听
        DebounceHelper.Companion.debounceClick(getBinding().addDeviceButton, 1L,
                v -> {
                    // The callback runs only when a row has been toggled, but dismissAction and
                    // dismiss run in every case.
                    if (selectedIndex != -1) {
                        MatterExtBluetoothDevice selectedDevice = getAdapter().getData().get(selectedIndex);
                        // The bean is looked up by real MAC address, so the identifier given to
                        // putAndAddDevice must equal that address for it to be found.
                        MatterDeviceBean matterDevice = getAdapter().getDevice(selectedDevice.getRealMacAddress());
                        onDeviceSelected.invoke(matterDevice, selectedDevice);
                    }
                    dismissAction.invoke();
                    dismiss();
                });

        // 设置关闭按钮点击监听
        DebounceHelper.Companion.debounceClick(getBinding().closeButton, 1L,
                v -> {
                    dismissAction.invoke();
                    dismiss();
                });
    }

    /**
     * 设置设备选择回调
     *
     * @param callback 当用户选择设备时的回调
     */
    public void setOnDeviceSelected(@NotNull Function2<? super MatterDeviceBean, ? super MatterExtBluetoothDevice, Unit> callback) {
        this.onDeviceSelected = callback;
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    @NotNull
    public List<MatterExtBluetoothDevice> getDevices() {
        return devices;
    }

    public MatterDeviceAdapter getAdapter() {
        return (MatterDeviceAdapter) adapterLazy.getValue();
    }

    /**
     * 启用自动关闭功能，当设备列表为空时自动关闭对话框
     */
    public void enableAutoDismiss() {
        // The flag is set before the check, so later removals also dismiss when the list empties,
        // and an already empty list closes at once.
        this.dismissWhenEmpty = true;
        if (getAdapter().getData().isEmpty()) {
            dismiss();
        }
    }

    /**
     * 设置关闭操作回调
     *
     * @param action 关闭时执行的操作
     */
    public void setDismissAction(@NotNull Supplier<Unit> action) {
        this.dismissAction = action;
    }

    /**
     * 设置添加按钮的启用状态
     *
     * @param enabled true表示启用，false表示禁用
     */
    public void setConfirmEnabled(boolean enabled) {
        getBinding().addDeviceButton.setEnabled(enabled);
        getBinding().addDeviceButton.setClickable(enabled);
    }

    /**
     * 添加设备到列表
     *
     * @param bluetoothDevice 蓝牙设备信息
     */
    public void addDevice(MatterExtBluetoothDevice bluetoothDevice) {
        boolean isDuplicate = false;
        // Duplicates are detected by real MAC address against the adapter data, and a repeated
        // device is dropped without replacing the existing row.
        for (MatterExtBluetoothDevice item : getAdapter().getData()) {
            if (Objects.equals(item.getRealMacAddress(), bluetoothDevice.getRealMacAddress())) {
                isDuplicate = true;
                break;
            }
        }
        if (!isDuplicate) {
            devices.add(bluetoothDevice);
            getAdapter().addData(bluetoothDevice);
        }
    }

    /**
     * 更新添加按钮的可见性和设备数量提示
     */
    public void updateHeader() {
        // The add button is hidden while devices is empty, and the title shows the adapter's row
        // count.
        getBinding().addDeviceButton.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().titleView.setText(getContext().getString(R.string.home_str_found_device_count_tips_format, getAdapter().getData().size()));
    }

    /**
     * 切换设备的选中状态
     * 同一时间只能选中一个设备
     *
     * @param index 要切换的设备索引
     */
    public void toggleSelection(int index) {
        // 如果之前有选中的设备且不是当前选中的，则取消之前的选中
        if (selectedIndex != -1 && selectedIndex != index) {
            // The previous row is unchecked only when a different row is tapped; tapping the same
            // row skips this and flips its own state below.
            MatterExtBluetoothDevice previousDevice = getAdapter().getData().get(selectedIndex);
            MatterDeviceBean previousMatterDevice = getAdapter().getDevice(previousDevice.getRealMacAddress());
            previousMatterDevice.setChecked(false);
            getAdapter().notifyItemChanged(selectedIndex);
        }

        // 更新当前选中索引
        selectedIndex = index;

        // Example: if row 2 is checked and is tapped again, it becomes unchecked, selectedIndex
        // stays 2 and the add button is disabled.
        MatterExtBluetoothDevice currentDevice = getAdapter().getData().get(index);
        MatterDeviceBean currentMatterDevice = getAdapter().getDevice(currentDevice.getRealMacAddress());

        // 切换当前设备的选中状态
        currentMatterDevice.setChecked(!Boolean.TRUE.equals(getAdapter().getDevice(currentDevice.getRealMacAddress())
                .isChecked()));

        // 更新添加按钮状态
        setConfirmEnabled(Boolean.TRUE.equals(getAdapter().getDevice(currentDevice.getRealMacAddress())
                .isChecked()));

        // 通知列表项变化
        getAdapter().notifyItemChanged(index);
    }

    /**
     * 放入设备数据并添加到列表
     *
     * @param identifier      设备唯一标识
     * @param matterDevice    Matter设备信息
     * @param bluetoothDevice 蓝牙设备信息
     */
    public void putAndAddDevice(@NotNull String identifier, @NotNull MatterDeviceBean matterDevice,
                                @NotNull MatterExtBluetoothDevice bluetoothDevice) {
        // The map entry is written even when addDevice then drops the row as a duplicate, so a
        // repeat call refreshes the bean stored for that identifier.
        getAdapter().putDevice(identifier, matterDevice);
        addDevice(bluetoothDevice);
        updateHeader();
    }

    /**
     * 移除指定位置的设备
     *
     * @param position 要移除的设备索引
     */
    public void removeDevice(int position) {
        devices.remove(position);
        getAdapter().notifyItemRemoved(position);
        getAdapter().getData().remove(position);
        // 选中项之前的设备被移除时前移选中索引，选中项本身被移除时清除选中
        if (selectedIndex == position) {
            // Example: with selectedIndex 3, removing position 1 moves it to 2, removing 3 resets
            // it to -1, and removing 5 leaves it at 3.
            selectedIndex = -1;
        } else if (selectedIndex > position) {
            selectedIndex--;
        }

        // 如果列表为空，显示空状态布局
        if (devices.isEmpty()) {
            getAdapter().setEmptyView(R.layout.home_layout_empty);
        }

        updateHeader();

        // 如果设置了自动关闭且列表为空，自动关闭对话框
        if (dismissWhenEmpty && devices.isEmpty()) {
            dismiss();
        }
    }

    /**
     * 有任一设备被选中时启用添加按钮，然后显示对话框
     */
    public void updateConfirmState() {
        // Scans every bean in the adapter's map, which can hold entries for rows that were removed
        // or dropped as duplicates, not only the displayed rows.
        Map<String, MatterDeviceBean> deviceMap = getAdapter().getDeviceMap();
        boolean noneChecked = true;
        for (Map.Entry<String, MatterDeviceBean> entry : deviceMap.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue().isChecked())) {
                noneChecked = false;
                break;
            }
        }
        setConfirmEnabled(!noneChecked);
        // The sheet is shown here, so callers open it through this method with the button state
        // already set.
        show();
    }
}

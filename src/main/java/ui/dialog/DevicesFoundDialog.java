/*
 * Shows a bottom sheet listing discovered devices side by side in a horizontal list, with a button
 * whose label carries the device count. The constructor does all the wiring once: layout manager,
 * adapter filled from the passed list, spacing between items, the label, and two handlers that
 * cancel the sheet.
 */
package ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.DevicesFoundAdapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.home.R;
import cn.com.cynoro.ui.home.databinding.HomeDialogDevicesFoundBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.core.BottomSheetBase;
import app.core.DensityUtils;
import app.core.ListUtil;
import app.core.NotNull;

import java.util.List;

/**
 * 设备发现对话框
 * 用于展示已发现的设备列表
 */
public final class DevicesFoundDialog extends BottomSheetBase<HomeDialogDevicesFoundBinding> {

    /**
     * 要展示的设备列表
     */
    @NotNull
    public List<HomeDevice> devices;

    public DevicesFoundDialog(@NotNull Context context,
                              @NotNull List<HomeDevice> devices) {
        super(context, R.layout.home_dialog_devices_found);

        this.devices = devices;
        getBinding().deviceList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        BaseQuickAdapter<HomeDevice, BaseViewHolder> adapter = new DevicesFoundAdapter();
        adapter.setList(devices);
        // Adds 60dp of empty space between items, and hideLastDivider leaves no space after the
        // final item.
        RecyclerViewDivider.Companion.with(context)
                .asSpace()
                .hideLastDivider()
                .size(DensityUtils.dp(60f))
                .build()
                .addTo(getBinding().deviceList);
        getBinding().deviceList.setAdapter(adapter);
        // The count is formatted into the label only here, so later changes to devices do not
        // update the text.
        getBinding().confirmButton.setText(context.getString(R.string.devices_found_title, String.valueOf(ListUtil.INSTANCE.size(this.devices))));

        // Tapping the title cancels the sheet the same way the cancel button does.
        getBinding().titleView.setOnClickListener(v -> {
            cancel();
        });

        getBinding().cancelButton.setOnClickListener(v -> {
            cancel();
        });
    }
}

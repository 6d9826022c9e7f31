/*
 * Shows a bottom sheet that lists gateway devices. Tapping a device opens the reset-tips step for
 * that device and then closes the sheet; tapping cancel just closes it. The constructor builds a
 * list adapter over the devices field, and the item callback later reads that same field by the
 * tapped position, so the list and the adapter must stay in step. The cancel click does not
 * dismiss directly: it is routed through a join point that is built once and cached in a static
 * holder.
 */
package app.netconfig.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import zigbee.ui.ResetDeviceTipsActivity;

import adapters.GatewayChooseAdapter;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogChooseGatewayBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.BottomSheetBase;
import app.core.ClickAopHandler2;
import app.core.ValueSerializer;

import app.core.WovenJoinPoint;
import app.core.KeepName;
import androidx.annotation.NonNull;
import app.core.JoinPointHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要添加的网关
 */
public final class ChooseGatewayDialog extends BottomSheetBase<ConfignetDialogChooseGatewayBinding>  {
    /**
     * Shared by every instance. It is filled on the first cancel click and reused for every later
     * one.
     */
    public static final JoinPointHolder CANCEL_CLICK_HOLDER = new JoinPointHolder();
    @NonNull
    public List<HomeDevice> devices;


    public ChooseGatewayDialog(@NonNull Context context, @NonNull List<HomeDevice> devices) {
        super(context, R.layout.confignet_dialog_choose_gateway, null, 4, null);
        this.devices = devices;
        ((ConfignetDialogChooseGatewayBinding) getBinding()).rvSelectOption.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new GatewayChooseAdapter();
        ((ConfignetDialogChooseGatewayBinding) getBinding()).rvSelectOption.setAdapter(adapter);
        // onDeviceSelected uses the positions the adapter reports as indexes into devices.
        // Replacing or reordering devices without updating the adapter would select the wrong
        // entry.
        adapter.setList(this.devices);
        ChooseGatewayDialog dialog = this;
        ((ConfignetDialogChooseGatewayBinding) getBinding()).tvCancel.setOnClickListener(view -> _init_$lambda$0(dialog, view));
        adapter.setOnItemClickListener((adapter1, view, position) -> onDeviceSelected(dialog, context, adapter1, view, position));
    }

    /*
    选中网关后的处理
     */
    public static final void onDeviceSelected(ChooseGatewayDialog dialog, Context context, BaseQuickAdapter adapter, View view, int position) {
        HomeDevice device = dialog.devices.get(position);
        String deviceId = device.getDeviceId();
        String productId = device.getProductId();
        // A device with no id or no product id skips the next step. The sheet is still dismissed
        // below in every case.
        if (deviceId != null && productId != null) {
            List<Integer> list = new ArrayList<>();
            list.add(5);
            ResetDeviceTipsActivity.Companion.onNextStep(context, deviceId, productId, ValueSerializer.Companion.serialize(list));
        }
        dialog.dismiss();
    }


    @KeepName(keepName = "")
    public static final void _init_$lambda$0$$b498f23b979623aa9a57bc5029809dd0$$AndroidAOP(ChooseGatewayDialog dialog, View it) {
        // Closes the sheet. The cancel lambda itself only hands the click to the join point.
        dialog.dismiss();
    }

    // 点击事件经由埋点切面分发
    @KeepName(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(ChooseGatewayDialog dialog, View view) {
        try {
            JoinPointHolder holder = ChooseGatewayDialog.CANCEL_CLICK_HOLDER;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        WovenJoinPoint joinPoint = new WovenJoinPoint("", ChooseGatewayDialog.class, "",
                                "", true, null);
                        joinPoint.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        joinPoint.setArgClasses(new Class[]{ChooseGatewayDialog.class, View.class});
                        joinPoint.setArgNames(new String[]{"", ""});
                        joinPoint.setReturnType(void.class);
                        joinPoint.setInvoker(new ClickAopHandler2(), false);
                        holder.set(joinPoint);
                    }
                }
            }
            // Each cancel click runs the cached join point with the dialog and the clicked view as
            // its arguments.
            holder.get().proceed(new Object[]{dialog, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not. The generic cast is unchecked and
     * erased, so nothing is wrapped. The RuntimeException return type only lets callers write
     * throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a bottom sheet of actions for a HomeDevice: local share, remote share, device detail and
 * cancel. Each button goes through DebounceHelper.debounceClick to a private lambda method. That
 * method builds an AopMethodInfo in a static TargetHolder once and forwards the captured context,
 * device and view to proceed, which routes the call through the click-tracking aspect to the
 * matching public handler. Every handler dismisses the sheet first. The share handlers then start
 * MatterPairingActivity with a flag that tells remote from local, and the detail handler navigates
 * by route with the device in a Bundle unless the device is a group.
 */
package ota.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import garsavo.MatterPairingActivity;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaDialogShareMtQrBinding;

import app.core.AopMethodInfo;
import app.core.ArouterHelper;
import app.core.BottomSheetBase;
import app.core.DeviceViewInvoker;
import common.DismissInvoker;
import app.core.HomeDeviceInitAdvice;
import common.KeepAnnotation;
import app.core.OtaPaths;
import common.RemoteShareInvoker;
import app.core.TargetHolder;

public final class ShareMtQrDialog extends BottomSheetBase<OtaDialogShareMtQrBinding> {

    /**
     * homeDevice must not be null, because getDeviceType is called on it while the constructor
     * runs.
     */
    public ShareMtQrDialog(Context context, HomeDevice homeDevice) {
        super(context, R.layout.ota_dialog_share_mt_qr, null, 4, null);

        DebounceHelper.Companion companion = DebounceHelper.Companion;
        Button localShareButton = getBinding().btnLocalShare;
        // Each lambda captures the constructor's context and homeDevice, so the handlers always
        // act on the device given here.
        companion.debounceClick(localShareButton, 1L, view -> {
            _init_$lambda$0(ShareMtQrDialog.this, context, homeDevice, view);
        });

        // Only remote Matter device types make the detail button visible; for any other type it is
        // GONE and onClick cannot be reached from this sheet.
        if (HomeDevice.Companion.isRemoteMatterDevice(homeDevice.getDeviceType())) {
            View detailView = getBinding().btnDeviceDetail;
            detailView.setVisibility(View.VISIBLE);
        } else {
            View detailView = getBinding().btnDeviceDetail;
            detailView.setVisibility(View.GONE);
        }

        Button detailButton = getBinding().btnDeviceDetail;
        // The listener is bound in both cases, but it only fires while the button is visible.
        companion.debounceClick(detailButton, 1L, view -> {
            _init_$lambda$1(ShareMtQrDialog.this, homeDevice, context, view);
        });

        Button remoteShareButton = getBinding().btnRemoteShare;
        companion.debounceClick(remoteShareButton, 1L, view -> {
            _init_$lambda$2(ShareMtQrDialog.this, context, homeDevice, view);
        });

        TextView cancelText = getBinding().tvCancel;
        companion.debounceClick(cancelText, 1L, view -> {
            _init_$lambda$3(ShareMtQrDialog.this, view);
        });
    }

    @KeepAnnotation(keepName = "_init_$lambda$0")
    private static final void _init_$lambda$0(ShareMtQrDialog shareMtQrDialog, Context context, HomeDevice homeDevice, View view) {
        try {
            // Builds the join point once, then lets the click tracker run localShare
            TargetHolder holder = ShareMtQrDialog.localShareHook;
            // The holder is static, so all instances share one AopMethodInfo per button, built on
            // the first click of any instance.
            if (holder.get() == null) {
                synchronized (holder) {
                    // Checked again under the lock so that a thread which waited does not build a
                    // second AopMethodInfo.
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ShareMtQrDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // These four classes and names must stay in the same order as the array
                        // given to proceed below.
                        methodInfo.setArgClasses(new Class[]{ShareMtQrDialog.class, Context.class, HomeDevice.class, View.class});
                        methodInfo.setArgNames(new String[]{"", "$context", "$homeDevice", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new HomeDeviceInitAdvice(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{shareMtQrDialog, context, homeDevice, view}, null);
        } catch (Throwable throwable) {
            // rethrow$ passes any throwable on unwrapped.
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void localShare(ShareMtQrDialog shareMtQrDialog, Context context, HomeDevice homeDevice, View view) {
        // The sheet is dismissed before the pairing screen starts.
        shareMtQrDialog.dismiss();
        // Passes false here, where remoteShare passes true; that flag is the only difference
        // between the two share paths.
        MatterPairingActivity.Companion.start(context, false, homeDevice);
    }

    @KeepAnnotation(keepName = "_init_$lambda$1")
    private static final void _init_$lambda$1(ShareMtQrDialog shareMtQrDialog, HomeDevice homeDevice, Context context, View view) {
        try {
            // Builds the join point once, then lets the click tracker run onClick
            TargetHolder holder = ShareMtQrDialog.detailClickHook;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ShareMtQrDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The order here is dialog, device, context, view, unlike the share hooks,
                        // to match this handler's parameters and the array passed to proceed.
                        methodInfo.setArgClasses(new Class[]{ShareMtQrDialog.class, HomeDevice.class, Context.class, View.class});
                        methodInfo.setArgNames(new String[]{"", "$homeDevice", "$context", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new DeviceViewInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{shareMtQrDialog, homeDevice, context, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onClick(ShareMtQrDialog shareMtQrDialog, HomeDevice homeDevice, Context context, View view) {
        // Dismisses even for groups, so tapping on a group device only closes the sheet.
        shareMtQrDialog.dismiss();
        HomeDevice.Companion companion = HomeDevice.Companion;
        int deviceType = homeDevice.getDeviceType();
        // Group devices stop here without any navigation.
        if (companion.isGroup(deviceType)) {
            return;
        }
        Bundle bundle = new Bundle();
        // putSerializable requires HomeDevice to be Serializable; the device is stored under the
        // key that OtaPaths.resolve returns.
        bundle.putSerializable(OtaPaths.resolve("", ""), homeDevice);
        // Navigates through the shared ArouterHelper instance to the resolved route and passes the
        // bundle that carries the device.
        ArouterHelper.Companion
                .getInstance()
                .navigateWithBundle(
                        context,
                        OtaPaths.resolve("", ""),
                        bundle);
    }

    @KeepAnnotation(keepName = "_init_$lambda$2")
    private static final void _init_$lambda$2(ShareMtQrDialog shareMtQrDialog, Context context, HomeDevice homeDevice, View view) {
        try {
            // Builds the join point once, then lets the click tracker run remoteShare
            TargetHolder holder = ShareMtQrDialog.remoteShareHook;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ShareMtQrDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setArgClasses(new Class[]{ShareMtQrDialog.class, Context.class, HomeDevice.class, View.class});
                        methodInfo.setArgNames(new String[]{"", "$context", "$homeDevice", ""});
                        methodInfo.setReturnType(void.class);
                        // RemoteShareInvoker is the original invoker that proceed falls back to
                        // for this hook.
                        methodInfo.setOriginalInvoker(new RemoteShareInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{shareMtQrDialog, context, homeDevice, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void remoteShare(ShareMtQrDialog shareMtQrDialog, Context context, HomeDevice homeDevice, View view) {
        shareMtQrDialog.dismiss();
        // Passes true to mark the remote share path, in contrast to the false passed by
        // localShare.
        MatterPairingActivity.Companion.start(context, true, homeDevice);
    }

    @KeepAnnotation(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(ShareMtQrDialog shareMtQrDialog, View view) {
        try {
            // Builds the join point once, then lets the click tracker run onDismiss
            TargetHolder holder = ShareMtQrDialog.dismissClickHook;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", ShareMtQrDialog.class, "",
                                "", true, null);
                        methodInfo.setCutClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // Cancel passes only the dialog and the view, so the hook describes two
                        // arguments.
                        methodInfo.setArgClasses(new Class[]{ShareMtQrDialog.class, View.class});
                        methodInfo.setArgNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setOriginalInvoker(new DismissInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{shareMtQrDialog, view}, null);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @KeepAnnotation(keepName = "")
    public static final void onDismiss(ShareMtQrDialog shareMtQrDialog, View view) {
        // Cancel only closes the sheet and starts nothing.
        shareMtQrDialog.dismiss();
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // exceptions pass through unwrapped; the caller's throw statement only satisfies the
        // compiler.
        throw (T) thrown;
    }

    /**
     * One holder per button, each empty until its button's first click.
     */
    public static final TargetHolder dismissClickHook = new TargetHolder();
    public static final TargetHolder localShareHook = new TargetHolder();
    public static final TargetHolder remoteShareHook = new TargetHolder();
    public static final TargetHolder detailClickHook = new TargetHolder();

}

/*
 * Builds a bottom-sheet panel with Bluetooth, Wi-Fi and location rows, configured through chained
 * setters that each return the same dialog. Callers choose which rows show, set each row's on/off
 * state, and attach click callbacks, which are wired only while the matching state is off. A row
 * click first goes to a private static method. That method builds an AopMethodInfo naming the
 * OnClickAop interceptor once, caches it in a static holder shared by every instance, and then
 * calls proceed with the listener and the view. The bleEnabled and gpsEnabled fields are
 * overwritten by both the listener setters and the state setters.
 */
package cn.com.cynoro.tool.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.databinding.ToolDialogBlePermissionBinding;

import app.core.AopMethodInfo;
import app.core.BleClickInvoker;
import app.core.BottomSheetBase;
import core.GpsClickInvoker;
import app.core.Intrinsics;
import app.core.KRetention;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import app.core.StringDecoder;
import app.core.TargetHolder;
import core.WifiClickInvoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

public final class BlePermissionDialog extends BottomSheetBase<ToolDialogBlePermissionBinding> {

    /**
     * Source-retained int constants passed to setIconType. They leave no trace in compiled code,
     * so each use is just the plain int value.
     */
    @KRetention(AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateType {
        int TYPE_ZERO = StateType.StateTypeConstants.KIND_ZERO;

        int TYPE_ONE = StateType.StateTypeConstants.KIND_ONE;

        int TYPE_TWO = StateType.StateTypeConstants.KIND_TWO;

        int TYPE_THREE = StateType.StateTypeConstants.KIND_THREE;

        /**
         * Holds the single instance of the constants class, created once when the class
         * initialises.
         */
        @NonNull2
        StateType.StateTypeConstants defaultType = StateType.StateTypeConstants.instance;

        final class StateTypeConstants {
            public final static int KIND_ZERO = 0;
            public final static int KIND_ONE = 1;
            public final static int KIND_TWO = 2;
            public final static int KIND_THREE = 3;
            public final static StateType.StateTypeConstants instance = new StateType.StateTypeConstants();
        }
    }

    /**
     * These holders are static, so the interceptor info they cache is built at most once per
     * holder and reused by every dialog instance.
     */
    public static final TargetHolder bleClickHolder = new TargetHolder();

    public static final TargetHolder gpsClickHolder = new TargetHolder();

    public static final TargetHolder wifiClickHolder = new TargetHolder();

    public boolean bleEnabled;

    public boolean gpsEnabled;

    public interface OnClickCallback {
        void onClick();
    }

    public BlePermissionDialog(@NonNull2 Context context) {
        super(context, R.layout.tool_dialog_ble_permission, null, 4, null);
        // Java requires super to run first, so a null context reaches the base constructor before
        // this check can reject it.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
    }

    @NonNull2
    public final BlePermissionDialog setTitle(@NonNull2 String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode("", ""));
        getBinding().text2.setText(title);
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setIconType(int type) {
        int resId;
        // setIconType(TYPE_ZERO) shows the Wi-Fi-disabled icon, and TYPE_ONE and TYPE_TWO both
        // show the Bluetooth-disabled icon. TYPE_THREE, or any other int such as 7, falls to the
        // default permission icon.
        switch (type) {
            case StateType.StateTypeConstants.KIND_ONE:
                resId = R.mipmap.tool_ic_ble_disable;
                break;
            case StateType.StateTypeConstants.KIND_TWO:
                resId = R.mipmap.tool_ic_ble_disable;
                break;
            case StateType.StateTypeConstants.KIND_ZERO:
                resId = R.mipmap.tool_ic_wifi_disable;
                break;
            default:
                resId = R.mipmap.tool_ic_ble_permission1;
        }
        getBinding().blePermissionIcon.setImageResource(resId);
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setBleListener(boolean bleEnabled, @NonNull2 OnClickCallback listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        this.bleEnabled = bleEnabled;
        // A listener is attached only when Bluetooth is off. Calling with true sets no listener,
        // and one attached by an earlier call stays on bleText.
        if (!bleEnabled) {
            getBinding().bleText.setOnClickListener((view) -> setBleClick$lambda$1(listener, view));
        }
        return this;
    }

    @KeepAnnotation2(keepName = "")
    public static final void setBleClick$lambda$1$$c276ff2078dfe4ed63e8844066a4a95b$$AndroidAOP(OnClickCallback listener,
            View view) {
        // Calls the callback directly with no interceptor; the click path set on bleText reaches
        // the callback only through proceed below.
        listener.onClick();
    }

    // Routes the click through the OnClickAop interceptor chain.
    @KeepAnnotation2(keepName = "setBleClick$lambda$1")
    private static final void setBleClick$lambda$1(OnClickCallback listener, View view) {
        try {
            TargetHolder holder = BlePermissionDialog.bleClickHolder;
            // The outer check skips locking once the info is cached. The inner check, under the
            // lock, stops two racing threads from both building and storing it.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("",
                                BlePermissionDialog.class, "",
                                "", true, null);
                        methodInfo.setInterceptors(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{OnClickCallback.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$listener", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new BleClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // The argument order must match setParameterTypes above: listener first, then view.
            holder.get().proceed(new Object[]{listener, view}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any checked throwable from proceed escape unchanged, without being
            // wrapped or declared.
            throw rethrow$(undeclared$);
        }
    }

    @NonNull2
    public final BlePermissionDialog setPanelVisible(boolean enable) {
        // The Wi-Fi container and its divider line are shown or hidden together.
        getBinding().wifiContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        getBinding().wifiBelowLine.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setTipVisible(boolean enable) {
        getBinding().bleContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        getBinding().wifiBelowLine.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setWifiListener(@NonNull2 OnClickCallback listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        // Unlike the Bluetooth and location setters, this always attaches the listener, whatever
        // the current state.
        getBinding().wifiText.setOnClickListener((view) -> setWifiClick$lambda$2(listener, view));
        return this;
    }

    @KeepAnnotation2(keepName = "")
    public static final void setWifiClick$lambda$2$$c276ff2078dfe4ed63e8844066a4a95b$$AndroidAOP(OnClickCallback listener,
            View view) {
        listener.onClick();
    }

    // Routes the click through the OnClickAop interceptor chain.
    @KeepAnnotation2(keepName = "setWifiClick$lambda$2")
    private static final void setWifiClick$lambda$2(OnClickCallback listener, View view) {
        try {
            TargetHolder holder = BlePermissionDialog.wifiClickHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("",
                                BlePermissionDialog.class, "setWifiClick$lambda$2",
                                "", true, null);
                        methodInfo.setInterceptors(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{OnClickCallback.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$listener", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new WifiClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            // Every Wi-Fi click passes through the cached info, with the listener and view in the
            // declared order.
            holder.get().proceed(new Object[]{listener, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NonNull2
    public final BlePermissionDialog setBleEnabled(boolean bleEnabled) {
        // topLineText becomes visible on every call, whether the value is true or false.
        getBinding().topLineText.setVisibility(View.VISIBLE);
        this.bleEnabled = bleEnabled;
        // true gives the switched-on text in gray with no trailing icon. false gives the set-up
        // text in blue with a trailing icon.
        getBinding().bleText.setText(this.bleEnabled ? R.string.str_switch_on : R.string.str_set_up);
        getBinding().bleText.setTextColor(ContextCompat.getColor(getContext(), this.bleEnabled ?
                R.color.gray_99 : R.color.color_1d71ff));

        if (this.bleEnabled) {
            // The drawable is cleared explicitly so that switching from off to on removes an icon
            // set earlier.
            getBinding().bleText.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable icon = ContextCompat.getDrawable(getContext(), R.mipmap.tool_ic_ble_permission4);
            if (icon != null) {
                // setCompoundDrawables draws the drawable within its bounds, so without this step
                // the icon would have zero size. If the drawable is null, null is passed and no
                // icon shows.
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            }
            getBinding().bleText.setCompoundDrawables(null, null, icon, null);
        }
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setWifiEnabled(boolean gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
        getBinding().bleContainer.setVisibility(View.VISIBLE);
        // wifiText follows the same text, colour and trailing-icon rules as bleText in
        // setBleEnabled.
        getBinding().wifiText.setText(this.gpsEnabled ? R.string.str_switch_on : R.string.str_set_up);
        getBinding().wifiText.setTextColor(ContextCompat.getColor(getContext(), this.gpsEnabled ?
                R.color.gray_99 : R.color.color_1d71ff));

        if (this.gpsEnabled) {
            getBinding().wifiText.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable icon = ContextCompat.getDrawable(getContext(), R.mipmap.tool_ic_ble_permission4);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            }
            getBinding().wifiText.setCompoundDrawables(null, null, icon, null);
        }
        return this;
    }

    //************************gps*********************************
    @NonNull2
    public final BlePermissionDialog setLocationVisible(boolean enable) {
        // The location row and its divider line are shown or hidden together.
        getBinding().gpsContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        getBinding().gpsBelowLine.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setGpsListener(boolean gpsEnabled, @NonNull2 OnClickCallback listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        this.gpsEnabled = gpsEnabled;
        // As with Bluetooth, the click is wired only when location is off, and an earlier listener
        // is not removed when true is passed.
        if (!gpsEnabled) {
            getBinding().gpsText.setOnClickListener((view) -> setGpsClick$lambda$0(listener, view));
        }
        return this;
    }

    @KeepAnnotation2(keepName = "")
    public static final void setGpsClick$lambda$0$$c276ff2078dfe4ed63e8844066a4a95b$$AndroidAOP(OnClickCallback listener,
            View view) {
        listener.onClick();
    }

    // Routes the click through the OnClickAop interceptor chain.
    @KeepAnnotation2(keepName = "setGpsClick$lambda$0")
    private static final void setGpsClick$lambda$0(OnClickCallback listener, View view) {
        try {
            TargetHolder holder = BlePermissionDialog.gpsClickHolder;
            // The same double-checked setup as the Bluetooth path, using the location holder and
            // invoker.
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("",
                                BlePermissionDialog.class, "setGpsClick$lambda$0",
                                "", true, null);
                        methodInfo.setInterceptors(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParameterTypes(new Class[]{OnClickCallback.class, View.class});
                        methodInfo.setParameterNames(new String[]{"$listener", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new GpsClickInvoker(), false);
                        holder.set(methodInfo);
                    }
                }
            }
            holder.get().proceed(new Object[]{listener, view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NonNull2
    public final BlePermissionDialog setGpsEnabled(boolean gpsEnabled) {
        // As in setBleEnabled, topLineText is forced visible and gpsText gets the same text,
        // colour and icon rules.
        getBinding().topLineText.setVisibility(View.VISIBLE);
        this.gpsEnabled = gpsEnabled;
        getBinding().gpsText.setText(this.gpsEnabled ? R.string.str_switch_on : R.string.str_set_up);
        getBinding().gpsText.setTextColor(ContextCompat.getColor(getContext(), this.gpsEnabled ?
                R.color.gray_99 : R.color.color_1d71ff));

        if (this.gpsEnabled) {
            getBinding().gpsText.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable icon = ContextCompat.getDrawable(getContext(), R.mipmap.tool_ic_ble_permission4);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            }
            getBinding().gpsText.setCompoundDrawables(null, null, icon, null);
        }
        return this;
    }

    @NonNull2
    public final BlePermissionDialog setDescription(@NonNull2 String description) {
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode("", ""));
        // text1 carries the description, while setTitle writes to text2.
        getBinding().text1.setText(description);

        return this;
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
     * sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

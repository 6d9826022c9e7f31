/*
 * Declares the fields for the manual Wi-Fi input screen and the static factories that inflate or
 * bind its layout. Most fields are plain views. permissionNotGrantedLayout, however, holds the
 * binding of an embedded permission layout, so callers reach its children through that object. The
 * constructor only stores what it receives; the subclass decides which mapped view or nested
 * binding fills each field. The non-deprecated factories add DataBindingUtil's default component
 * and route through the deprecated ones to inflateInternal or bind with one layout resource.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfignetActivityManualAddWifiInputBinding extends ViewDataBinding{
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectNetworkLayout;
    /**
     * Filled from iv_matter_logo, slot 7.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView matterLogoView;
    @NonNull
    public final android.widget.ImageView wifiIconView;
    /**
     * Filled from ll_24g_wifi, slot 11.
     */
    @NonNull
    public final android.widget.LinearLayout wifi24gLayout;
    /**
     * Filled from ll_device_connecting, slot 6.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat deviceConnectingLayout;
    /**
     * Filled from ll_wifi_main, slot 9.
     */
    @NonNull
    public final android.widget.LinearLayout wifiMainLayout;
    /**
     * This field's type is tordetia.WifiInputView, not a framework widget.
     */
    @NonNull
    public final tordetia.WifiInputView manualInputView;
    /**
     * Holds a binding object, not a view. The subclass builds it from slot 2 with
     * bindWifiBlePermission and passes null when that slot is empty, so the annotation alone does
     * not guarantee a value.
     */
    @NonNull
    public final cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiBlePermissionBinding permissionNotGrantedLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView networkList;
    /**
     * Filled from sv, slot 5.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Filled from tv_close, slot 20.
     */
    @NonNull
    public final android.widget.TextView closeText;
    /**
     * Filled from tv_countdown, slot 8.
     */
    @NonNull
    public final android.widget.TextView countdownText;
    /**
     * Filled from tv_manual_add_device_wifi_cancel, slot 4.
     */
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * Filled from tv_manual_add_wifi_next_step, slot 16.
     */
    @NonNull
    public final android.widget.TextView nextStepText;
    /**
     * Filled from tv_select_24g_wifi_setting, slot 13.
     */
    @NonNull
    public final android.widget.TextView select24gSettingText;
    @NonNull
    public final android.widget.TextView selectNetworkText;
    /**
     * Filled from tv_tv_wifi_tip, slot 12.
     */
    @NonNull
    public final android.widget.TextView wifiTipText;
    @NonNull
    public final android.widget.TextView wifiTitleText;
    /**
     * Typed as a bare View; filled from wifi_status_bar, slot 3.
     */
    @NonNull
    public final android.view.View wifiStatusBar;

    public ConfignetActivityManualAddWifiInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout selectNetworkLayout
        , androidx.appcompat.widget.AppCompatImageView matterLogoView
        , android.widget.ImageView wifiIconView
        , android.widget.LinearLayout wifi24gLayout
        , androidx.appcompat.widget.LinearLayoutCompat deviceConnectingLayout
        , android.widget.LinearLayout wifiMainLayout
        , tordetia.WifiInputView manualInputView
        , cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiBlePermissionBinding permissionNotGrantedLayout
        , androidx.recyclerview.widget.RecyclerView networkList
        , android.widget.ScrollView scrollView
        , android.widget.TextView closeText
        , android.widget.TextView countdownText
        , android.widget.TextView cancelText
        , android.widget.TextView nextStepText
        , android.widget.TextView select24gSettingText
        , android.widget.TextView selectNetworkText
        , android.widget.TextView wifiTipText
        , android.widget.TextView wifiTitleText
        , android.view.View wifiStatusBar
    ) {
        // Every argument is stored as given; nothing is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectNetworkLayout = selectNetworkLayout;
        this.matterLogoView = matterLogoView;
        this.wifiIconView = wifiIconView;
        this.wifi24gLayout = wifi24gLayout;
        this.deviceConnectingLayout = deviceConnectingLayout;
        this.wifiMainLayout = wifiMainLayout;
        this.manualInputView = manualInputView;
        this.permissionNotGrantedLayout = permissionNotGrantedLayout;
        this.networkList = networkList;
        this.scrollView = scrollView;
        this.closeText = closeText;
        this.countdownText = countdownText;
        this.cancelText = cancelText;
        this.nextStepText = nextStepText;
        this.select24gSettingText = select24gSettingText;
        this.selectNetworkText = selectNetworkText;
        this.wifiTipText = wifiTipText;
        this.wifiTitleText = wifiTitleText;
        this.wifiStatusBar = wifiStatusBar;
    }
    @NonNull
    public static ConfignetActivityManualAddWifiInputBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to that parent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ConfignetActivityManualAddWifiInputBinding bindView(@NonNull View view) {
        // Wraps a view that already exists; the default component may be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityManualAddWifiInputBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConfignetActivityManualAddWifiInputBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_manual_add_wifi_input, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ConfignetActivityManualAddWifiInputBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller places the returned root view.
        return (ConfignetActivityManualAddWifiInputBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_manual_add_wifi_input, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityManualAddWifiInputBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ConfignetActivityManualAddWifiInputBinding)bind(component, view, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_manual_add_wifi_input);
    }
    @NonNull
    public static ConfignetActivityManualAddWifiInputBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Convenience path: default component and no parent.
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

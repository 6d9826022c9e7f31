/*
 * Holds the two views of the received-shares list screen: a RecyclerView and the pull-to-refresh
 * container around it. The constructor fills them once. Static inflate and bind overloads route
 * through ViewDataBinding with layout confignet_activity_received_share_device, and the shorter
 * forms add DataBindingUtil's default component.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.AppSwipeRefreshLayout;
import cn.com.cynoro.ui.config.net.R;

/**
 * 接收的设备分享列表页面
 */
public abstract class ConfignetActivityReceivedShareDeviceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView shareList;

    @NonNull
    public final AppSwipeRefreshLayout shareSwipeRefresh;

    /**
     * The list comes before the refresh layout here, even though its index in the implementation's
     * table is higher.
     */
    public ConfignetActivityReceivedShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView shareList, AppSwipeRefreshLayout shareSwipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareList = shareList;
        this.shareSwipeRefresh = shareSwipeRefresh;
    }

    @NonNull
    public static ConfignetActivityReceivedShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfignetActivityReceivedShareDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityReceivedShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<ConfignetActivityReceivedShareDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_received_share_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityReceivedShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<ConfignetActivityReceivedShareDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_received_share_device, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityReceivedShareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built, and the cast expects this type.
        return (ConfignetActivityReceivedShareDeviceBinding)bind(component, view, R.layout.confignet_activity_received_share_device);
    }

    @NonNull
    public static ConfignetActivityReceivedShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the parentless two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

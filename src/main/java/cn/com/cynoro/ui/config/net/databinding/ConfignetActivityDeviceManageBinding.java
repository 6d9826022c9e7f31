/*
 * Exposes the views of the device management layout (R.layout.confignet_activity_device_manage): a
 * title bar, an empty-state LinearLayout, a non-empty RelativeLayout holding the device
 * RecyclerView, and a delete text. The inflate overloads inflate that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view through
 * ViewDataBinding.bind. The binding stores both the empty and non-empty containers but sets no
 * visibility itself.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout notEmptyLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView deleteText;

  /**
   * The parameter order is matched positionally by the casts in
   * ConfignetActivityDeviceManageBindingImpl, so both sides must change together.
   */
  public ConfignetActivityDeviceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTitleBar titleBar, LinearLayout emptyLayout,
      RelativeLayout notEmptyLayout, RecyclerView deviceList, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.notEmptyLayout = notEmptyLayout;
    this.deviceList = deviceList;
    this.deleteText = deleteText;
  }

  @NonNull
  public static ConfignetActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to attach
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this one layout id.
    return ViewDataBinding.<ConfignetActivityDeviceManageBinding>inflateInternal(inflater, R.layout.confignet_activity_device_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfignetActivityDeviceManageBinding>inflateInternal(inflater, R.layout.confignet_activity_device_manage, null, false, component);
  }

  public static ConfignetActivityDeviceManageBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityDeviceManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type returned by the library.
    return (ConfignetActivityDeviceManageBinding)bind(component, view, R.layout.confignet_activity_device_manage);
  }
}

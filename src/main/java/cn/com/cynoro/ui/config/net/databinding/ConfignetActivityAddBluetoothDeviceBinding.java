/*
 * Gives typed access to the five views of the confignet_activity_add_bluetooth_device layout that
 * carry ids, and offers static factories that inflate that layout or bind a view tree that is
 * already inflated. Each non-deprecated factory adds DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload hands the fixed layout id to ViewDataBinding. A
 * concrete subclass supplies the view references through the constructor, and once stored they are
 * never reassigned.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityAddBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAddDevice;

  @NonNull
  public final LinearLayout llBindProgress;

  @NonNull
  public final TextView tvBindProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vStatusBar;

  /**
   * Stores the views in the order they arrive. The subclass decides which slot of its mapped view
   * array fills which parameter, so reordering these parameters means reordering the arguments at
   * every call site as well.
   */
  public ConfignetActivityAddBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clAddDevice, LinearLayout llBindProgress,
      TextView tvBindProgress, TextView tvCancel, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDevice = clAddDevice;
    this.llBindProgress = llBindProgress;
    this.tvBindProgress = tvBindProgress;
    this.tvCancel = tvCancel;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ConfignetActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated hierarchy to root. Passing false uses root only
    // to build layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfignetActivityAddBluetoothDeviceBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones, so the view must come from
    // this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates this one layout id, whatever else is passed. The component
    // argument is handed on to the new binding.
    return ViewDataBinding.<ConfignetActivityAddBluetoothDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_add_bluetooth_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy with no parent layout
    // parameters, and the caller must add it to a window or container.
    return ViewDataBinding.<ConfignetActivityAddBluetoothDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_add_bluetooth_device, null, false, component);
  }

  @Deprecated
  public static ConfignetActivityAddBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding for the layout id, so the cast
    // only succeeds for views inflated from this layout.
    return (ConfignetActivityAddBluetoothDeviceBinding)bind(component, view, R.layout.confignet_activity_add_bluetooth_device);
  }

  @NonNull
  public static ConfignetActivityAddBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: a detached inflate with the default component, routed through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

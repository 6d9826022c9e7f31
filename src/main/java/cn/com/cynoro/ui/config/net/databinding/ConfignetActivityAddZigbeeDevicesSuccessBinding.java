/*
 * Gives typed access to the views of the confignet_activity_add_zigbee_devices_success layout.
 * Alongside plain containers, a list and two texts, it holds a nested binding of type
 * ConfignetActivityAddZigbeeOneDeviceSuccessBinding, whose own views are reached through that
 * object. Static factories inflate this layout or bind a tree that is already inflated.
 * Non-deprecated overloads add DataBindingUtil's default component and forward to deprecated ones
 * that give the fixed layout id to ViewDataBinding. The fields are set once by the constructor,
 * which a concrete subclass calls.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityAddZigbeeDevicesSuccessBinding extends ViewDataBinding {
  /**
   * A whole binding object rather than a view. Its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final ConfignetActivityAddZigbeeOneDeviceSuccessBinding oneDeviceSuccessBinding;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller has to.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Values arrive by position, with the nested binding first. A subclass has to pass its mapped
   * objects in exactly this order, or the fields receive mismatched objects.
   */
  public ConfignetActivityAddZigbeeDevicesSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConfignetActivityAddZigbeeOneDeviceSuccessBinding oneDeviceSuccessBinding,
      LinearLayout llContainer, FrameLayout flContainer, RecyclerView rvDevices, TextView tvTitle,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneDeviceSuccessBinding = oneDeviceSuccessBinding;
    this.llContainer = llContainer;
    this.flContainer = flContainer;
    this.rvDevices = rvDevices;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ConfignetActivityAddZigbeeDevicesSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true makes the new tree a child of root. Passing false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfignetActivityAddZigbeeDevicesSuccessBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the component overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddZigbeeDevicesSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this one fixed layout id. component is passed along to the
    // resulting binding.
    return ViewDataBinding.<ConfignetActivityAddZigbeeDevicesSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_zigbee_devices_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddZigbeeDevicesSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach yields a detached tree without parent layout parameters, which
    // the caller must add to a container.
    return ViewDataBinding.<ConfignetActivityAddZigbeeDevicesSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_zigbee_devices_success, null, false, component);
  }

  @Deprecated
  public static ConfignetActivityAddZigbeeDevicesSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the given layout id. The cast
    // succeeds only when the view came from that layout.
    return (ConfignetActivityAddZigbeeDevicesSuccessBinding)bind(component, view, R.layout.confignet_activity_add_zigbee_devices_success);
  }

  @NonNull
  public static ConfignetActivityAddZigbeeDevicesSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortest entry: a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

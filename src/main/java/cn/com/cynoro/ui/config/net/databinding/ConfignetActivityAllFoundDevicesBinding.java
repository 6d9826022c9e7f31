/*
 * Declares the typed view fields of a data-binding layout and the static entry points that create
 * the binding. Each inflate overload ends in inflateInternal with this layout's id, and each bind
 * overload ends in the inherited ViewDataBinding bind; the shorter forms supply DataBindingUtil's
 * default component. A concrete subclass supplies the views through the constructor, and the
 * fields do not change afterwards.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.config.net.R;

/**
 * Data binding for the confignet_activity_all_found_devices layout.
 */
public abstract class ConfignetActivityAllFoundDevicesBinding extends ViewDataBinding {
  @NonNull
  public final EasyTitleBar foundDevicesTitleBar;

  @NonNull
  public final ImageView ivSearchBleResultClose;

  @NonNull
  public final LinearLayout llFoundDeviceTop;

  @NonNull
  public final RelativeLayout llSearchingBleResultTop;

  @NonNull
  public final RecyclerView rvAllFoundDevices;

  @NonNull
  public final LinearLayout searchBleResultLayout;

  @NonNull
  public final ProgressBar searchBleResultProgressBar;

  /**
   * Binding of an included layout rather than a plain view, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final ConfignetActivitySearchingBleBinding searchingBleLayout;

  @NonNull
  public final TextView tvAddDeviceNextStep;

  @NonNull
  public final TextView tvSearchingBleDeviceResult;

  /**
   * Views arrive in alphabetical order of field name; the subclass takes each one from its slot in
   * the bindings array.
   */
  public ConfignetActivityAllFoundDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTitleBar foundDevicesTitleBar, ImageView ivSearchBleResultClose,
      LinearLayout llFoundDeviceTop, RelativeLayout llSearchingBleResultTop,
      RecyclerView rvAllFoundDevices, LinearLayout searchBleResultLayout,
      ProgressBar searchBleResultProgressBar, ConfignetActivitySearchingBleBinding searchingBleLayout,
      TextView tvAddDeviceNextStep, TextView tvSearchingBleDeviceResult) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.foundDevicesTitleBar = foundDevicesTitleBar;
    this.ivSearchBleResultClose = ivSearchBleResultClose;
    this.llFoundDeviceTop = llFoundDeviceTop;
    this.llSearchingBleResultTop = llSearchingBleResultTop;
    this.rvAllFoundDevices = rvAllFoundDevices;
    this.searchBleResultLayout = searchBleResultLayout;
    this.searchBleResultProgressBar = searchBleResultProgressBar;
    this.searchingBleLayout = searchingBleLayout;
    this.tvAddDeviceNextStep = tvAddDeviceNextStep;
    this.tvSearchingBleDeviceResult = tvSearchingBleDeviceResult;
  }

  @NonNull
  public static ConfignetActivityAllFoundDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component has been set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityAllFoundDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityAllFoundDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns the binding created for its root; when attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<ConfignetActivityAllFoundDevicesBinding>inflateInternal(inflater, R.layout.confignet_activity_all_found_devices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityAllFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the binding's root is the inflated layout root itself.
    return ViewDataBinding.<ConfignetActivityAllFoundDevicesBinding>inflateInternal(inflater, R.layout.confignet_activity_all_found_devices, null, false, component);
  }

  public static ConfignetActivityAllFoundDevicesBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityAllFoundDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the binding for this layout id on the given view; the cast
    // assumes that binding was created for this layout.
    return (ConfignetActivityAllFoundDevicesBinding)bind(component, view, R.layout.confignet_activity_all_found_devices);
  }
}

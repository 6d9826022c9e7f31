/*
 * Exposes a title bar and a RecyclerView from a data-binding layout, plus static inflate and bind
 * methods. Every overload ends in a ViewDataBinding helper called with this layout's id. The forms
 * without a component use DataBindingUtil's default one.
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

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.config.net.R;

/**
 * Data binding for the confignet_activity_bind_beacon layout.
 */
public abstract class ConfignetActivityBindBeaconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdditionDevice;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Takes the title bar before the list, the reverse of the field order; the subclass passes slot
   * 1 and then slot 2.
   */
  public ConfignetActivityBindBeaconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTitleBar titleBar, RecyclerView rvAdditionDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvAdditionDevice = rvAdditionDevice;
  }

  @NonNull
  public static ConfignetActivityBindBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityBindBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityBindBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, adding the view to root when attachToRoot is
    // true.
    return ViewDataBinding.<ConfignetActivityBindBeaconBinding>inflateInternal(inflater, R.layout.confignet_activity_bind_beacon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityBindBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the binding's root is the inflated layout root itself.
    return ViewDataBinding.<ConfignetActivityBindBeaconBinding>inflateInternal(inflater, R.layout.confignet_activity_bind_beacon, null, false, component);
  }

  public static ConfignetActivityBindBeaconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityBindBeaconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view; the cast assumes the layout produces
    // this class.
    return (ConfignetActivityBindBeaconBinding)bind(component, view, R.layout.confignet_activity_bind_beacon);
  }
}

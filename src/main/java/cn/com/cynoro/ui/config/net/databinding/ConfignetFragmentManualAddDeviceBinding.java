/*
 * Binds the manual-add-device fragment layout and exposes its two RecyclerViews,
 * rvManualAddDeviceLeft and rvManualAddDeviceRight, as final fields. The non-deprecated inflate
 * and bind methods add the default data binding component and defer to the deprecated overloads,
 * which hand the layout resource to ViewDataBinding. ConfignetFragmentManualAddDeviceBindingImpl
 * then supplies both views through the constructor.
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

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetFragmentManualAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManualAddDeviceLeft;

  @NonNull
  public final RecyclerView rvManualAddDeviceRight;

  /**
   * Receives views the subclass has already found; the Impl passes 0 as the local field count
   * because it observes nothing.
   */
  public ConfignetFragmentManualAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvManualAddDeviceLeft,
      RecyclerView rvManualAddDeviceRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManualAddDeviceLeft = rvManualAddDeviceLeft;
    this.rvManualAddDeviceRight = rvManualAddDeviceRight;
  }

  @NonNull
  public static ConfignetFragmentManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetFragmentManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfignetFragmentManualAddDeviceBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetFragmentManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id; when attachToRoot is true,
    // the result is added to root.
    return ViewDataBinding.<ConfignetFragmentManualAddDeviceBinding>inflateInternal(inflater, R.layout.confignet_fragment_manual_add_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetFragmentManualAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfignetFragmentManualAddDeviceBinding>inflateInternal(inflater, R.layout.confignet_fragment_manual_add_device, null, false, component);
  }

  @Deprecated
  public static ConfignetFragmentManualAddDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. Passing the layout id lets
    // the library choose the binding class.
    return (ConfignetFragmentManualAddDeviceBinding)bind(component, view, R.layout.confignet_fragment_manual_add_device);
  }
}

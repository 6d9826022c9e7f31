/*
 * Abstract data-binding class for the choose-gateway dialog layout, exposing its RecyclerView and
 * two TextViews as final fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.confignet_dialog_choose_gateway to ViewDataBinding, which creates the concrete binding.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetDialogChooseGatewayBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvSelectOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGatewayDevicesTitle;

  /**
   * Fields are filled from views the subclass has already located; this constructor does no lookup
   * and no null check.
   */
  public ConfignetDialogChooseGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectOption, TextView tvCancel,
      TextView tvGatewayDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectOption = rvSelectOption;
    this.tvCancel = tvCancel;
    this.tvGatewayDevicesTitle = tvGatewayDevicesTitle;
  }

  /**
   * root may be null. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ConfignetDialogChooseGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetDialogChooseGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the choose-gateway layout and uses the default component.
   */
  public static ConfignetDialogChooseGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogChooseGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds, and the type argument sets
    // the return type.
    return ViewDataBinding.<ConfignetDialogChooseGatewayBinding>inflateInternal(inflater, R.layout.confignet_dialog_choose_gateway, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogChooseGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfignetDialogChooseGatewayBinding>inflateInternal(inflater, R.layout.confignet_dialog_choose_gateway, null, false, component);
  }

  @Deprecated
  public static ConfignetDialogChooseGatewayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the static ViewDataBinding.bind returns the base type.
    return (ConfignetDialogChooseGatewayBinding)bind(component, view, R.layout.confignet_dialog_choose_gateway);
  }
}

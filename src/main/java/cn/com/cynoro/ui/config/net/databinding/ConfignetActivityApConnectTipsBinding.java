/*
 * Exposes three TextViews of a data-binding layout and the static methods that inflate or bind it.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms call the ViewDataBinding helpers with this layout's id.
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

import cn.com.cynoro.ui.config.net.R;

/**
 * Data binding for the confignet_activity_ap_connect_tips layout.
 */
public abstract class ConfignetActivityApConnectTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApConnectConfirm;

  @NonNull
  public final TextView tvApConnectStart;

  @NonNull
  public final TextView tvApConnectTipsCancel;

  /**
   * The three views come in alphabetical order of field name; the subclass fills them from slots
   * 3, 2 and 1 of its bindings array.
   */
  public ConfignetActivityApConnectTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvApConnectConfirm, TextView tvApConnectStart,
      TextView tvApConnectTipsCancel) {
    // The subclass passes 0 here because no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApConnectConfirm = tvApConnectConfirm;
    this.tvApConnectStart = tvApConnectStart;
    this.tvApConnectTipsCancel = tvApConnectTipsCancel;
  }

  @NonNull
  public static ConfignetActivityApConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityApConnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityApConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; when attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.<ConfignetActivityApConnectTipsBinding>inflateInternal(inflater, R.layout.confignet_activity_ap_connect_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfignetActivityApConnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is the layout root itself.
    return ViewDataBinding.<ConfignetActivityApConnectTipsBinding>inflateInternal(inflater, R.layout.confignet_activity_ap_connect_tips, null, false, component);
  }

  public static ConfignetActivityApConnectTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityApConnectTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding recorded for this layout id on the view; the cast assumes it was created
    // for this layout.
    return (ConfignetActivityApConnectTipsBinding)bind(component, view, R.layout.confignet_activity_ap_connect_tips);
  }
}

/*
 * Holds typed references to the views of the activity_base_webview layout, including the binding
 * of its included permission tips layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind ends in
 * ViewDataBinding.bind. Both go through the app's DataBinderMapper to build the concrete binding.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.cynoro.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final EasyTitleBar baseWebTitleBar;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout flBaseWebContainer;

  /**
   * This is the binding of the included tips layout rather than a View; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutNotBleGpsPermissionTipsBinding blePermissionTips;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The fields are final and are set only here, so they keep the views found when the binding was
   * created.
   */
  public ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTitleBar baseWebTitleBar, ConstraintLayout clLoading, ConstraintLayout flBaseWebContainer,
      LayoutNotBleGpsPermissionTipsBinding blePermissionTips, LinearLayoutCompat rootLayout,
      ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebTitleBar = baseWebTitleBar;
    this.clLoading = clLoading;
    this.flBaseWebContainer = flBaseWebContainer;
    this.blePermissionTips = blePermissionTips;
    this.rootLayout = rootLayout;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null there is no parent to attach to, and the inflated view stands alone whatever
   * attachToRoot says.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBaseWebviewBinding)ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.activity_base_webview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload, with no parent and attachToRoot false.
    return (ActivityBaseWebviewBinding)ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.activity_base_webview, null, false, bindingComponent);
  }

  public static ActivityBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the mapper built a binding of this type for the view; a view from
    // another layout leads to null or to an exception from the mapper's tag check.
    return (ActivityBaseWebviewBinding)bind(bindingComponent, view, cn.com.cynoro.iot.R.layout.activity_base_webview);
  }
}

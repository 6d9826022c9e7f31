/*
 * Holds typed references to the views of the scan-and-add-device screen layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and forward
 * to the component-taking overloads. Those overloads pass
 * R.layout.confignet_activity_scan_add_device to ViewDataBinding, which creates the concrete
 * subclass whose constructor fills every field here.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityScanAddDeviceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final EasyTitleBar etTitle;

  @NonNull
  public final FrameLayout flAddDeviceEditContainer;

  @NonNull
  public final ImageView ivAddDeviceLogo;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final LinearLayout llAddDeviceEdit;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final TextView tvAddDeviceFinish;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvEditDeviceName;

  @NonNull
  public final TextView tvIsBind;

  @NonNull
  public final TextView tvMac;

  /**
   * Stores views that the subclass has already resolved, without looking them up or checking them.
   * _localFieldCount goes straight to ViewDataBinding, and the subclass shown passes 0.
   */
  public ConfignetActivityScanAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddDevice, ConstraintLayout clBind,
      EasyTitleBar etTitle, FrameLayout flAddDeviceEditContainer, ImageView ivAddDeviceLogo,
      ImageView ivBind, LinearLayout llAddDeviceEdit, LinearLayout llDeviceInfo,
      TextView tvAddDeviceFinish, TextView tvBind, TextView tvBindTip, TextView tvDeviceId,
      TextView tvEditDeviceName, TextView tvIsBind, TextView tvMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDevice = clAddDevice;
    this.clBind = clBind;
    this.etTitle = etTitle;
    this.flAddDeviceEditContainer = flAddDeviceEditContainer;
    this.ivAddDeviceLogo = ivAddDeviceLogo;
    this.ivBind = ivBind;
    this.llAddDeviceEdit = llAddDeviceEdit;
    this.llDeviceInfo = llDeviceInfo;
    this.tvAddDeviceFinish = tvAddDeviceFinish;
    this.tvBind = tvBind;
    this.tvBindTip = tvBindTip;
    this.tvDeviceId = tvDeviceId;
    this.tvEditDeviceName = tvEditDeviceName;
    this.tvIsBind = tvIsBind;
    this.tvMac = tvMac;
  }

  /**
   * Uses DataBindingUtil's default component. root may be null; when attachToRoot is true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ConfignetActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * somewhere itself.
   */
  @NonNull
  public static ConfignetActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from confignet_activity_scan_add_device, using the
   * default component.
   */
  public static ConfignetActivityScanAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds. The explicit type
    // argument gives the return type without a cast.
    return ViewDataBinding.<ConfignetActivityScanAddDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_scan_add_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfignetActivityScanAddDeviceBinding>inflateInternal(inflater, R.layout.confignet_activity_scan_add_device, null, false, component);
  }

  @Deprecated
  public static ConfignetActivityScanAddDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so its result is cast to this class.
    return (ConfignetActivityScanAddDeviceBinding)bind(component, view, R.layout.confignet_activity_scan_add_device);
  }
}

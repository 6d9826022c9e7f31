/*
 * Gives typed access to the eleven views of the confignet_activity_add_mt_device_success layout
 * that carry ids. These views cover a failure group with retry and cancel texts, and a success
 * area with a connected group, a logo, a room list, a name field and a finish text. Static
 * factories inflate this layout or bind a tree that is already inflated. The overloads without a
 * component supply DataBindingUtil's default and delegate to deprecated overloads that pass the
 * layout id to ViewDataBinding. A subclass fills the fields once, through the constructor.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityAddMtDeviceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAddFail;

  @NonNull
  public final ConstraintLayout clAddSuccess;

  /**
   * The binding does not observe this field. Code that needs the entered name must read its text
   * directly.
   */
  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final AppCompatImageView ivMatterLogo;

  @NonNull
  public final LinearLayoutCompat llDeviceConnected;

  @NonNull
  public final LinearLayout llRoom;

  /**
   * No adapter or layout manager is set on this list by the binding, so its users must provide
   * them.
   */
  @NonNull
  public final RecyclerView rvAddDeviceSuccess;

  @NonNull
  public final TextView tvAddDeviceFinish;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvControlTips;

  @NonNull
  public final TextView tvNetConfigRetry;

  /**
   * Each parameter is matched by position against the array slots the subclass passes. llAddFail
   * comes first, although it sits in slot 1 and the others follow a different order, so a change
   * here must be mirrored in the subclass.
   */
  public ConfignetActivityAddMtDeviceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llAddFail, ConstraintLayout clAddSuccess,
      EditText etDeviceName, AppCompatImageView ivMatterLogo, LinearLayoutCompat llDeviceConnected,
      LinearLayout llRoom, RecyclerView rvAddDeviceSuccess, TextView tvAddDeviceFinish,
      TextView tvCancel, TextView tvControlTips, TextView tvNetConfigRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddFail = llAddFail;
    this.clAddSuccess = clAddSuccess;
    this.etDeviceName = etDeviceName;
    this.ivMatterLogo = ivMatterLogo;
    this.llDeviceConnected = llDeviceConnected;
    this.llRoom = llRoom;
    this.rvAddDeviceSuccess = rvAddDeviceSuccess;
    this.tvAddDeviceFinish = tvAddDeviceFinish;
    this.tvCancel = tvCancel;
    this.tvControlTips = tvControlTips;
    this.tvNetConfigRetry = tvNetConfigRetry;
  }

  @NonNull
  public static ConfignetActivityAddMtDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree also
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfignetActivityAddMtDeviceSuccessBinding bind(@NonNull View view) {
    // Requires a view inflated from this layout, otherwise the cast in the component overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddMtDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any root or attach choice still inflates this same layout.
    // component is forwarded to the binding.
    return ViewDataBinding.<ConfignetActivityAddMtDeviceSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_mt_device_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddMtDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached tree without parent layout parameters, which the
    // caller must place itself.
    return ViewDataBinding.<ConfignetActivityAddMtDeviceSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_mt_device_success, null, false, component);
  }

  @Deprecated
  public static ConfignetActivityAddMtDeviceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding looked up by layout id. The cast
    // narrows it to this type.
    return (ConfignetActivityAddMtDeviceSuccessBinding)bind(component, view, R.layout.confignet_activity_add_mt_device_success);
  }

  @NonNull
  public static ConfignetActivityAddMtDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares typed references to the views of the dialog_mesh_device_ctrl_fail layout, along with
 * static entry points that inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this same layout
 * id, and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the fuller ones. The view fields are final and are set
 * once, by the constructor, from views the subclass has already found.
 */
package cn.com.cynoro.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMeshDeviceCtrlFailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat tipsContent;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views come
   * in already cast to their widget types.
   */
  public DialogMeshDeviceCtrlFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatImageView closeImage,
      LinearLayoutCompat tipsContent, TextView checkText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeImage = closeImage;
    this.tipsContent = tipsContent;
    this.checkText = checkText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogMeshDeviceCtrlFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMeshDeviceCtrlFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeshDeviceCtrlFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, as the
    // two-argument overload below shows.
    return ViewDataBinding.<DialogMeshDeviceCtrlFailBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.dialog_mesh_device_ctrl_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMeshDeviceCtrlFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<DialogMeshDeviceCtrlFailBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.dialog_mesh_device_ctrl_fail, null, false, component);
  }

  @Deprecated
  public static DialogMeshDeviceCtrlFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to build for view; the returned binding is
    // cast to this abstract type.
    return (DialogMeshDeviceCtrlFailBinding)bind(component, view, cn.com.cynoro.iot.R.layout.dialog_mesh_device_ctrl_fail);
  }

  @NonNull
  public static DialogMeshDeviceCtrlFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

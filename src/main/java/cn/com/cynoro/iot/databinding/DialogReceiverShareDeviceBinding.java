/*
 * Declares typed references to the six views of the dialog_receiver_share_device layout: two
 * buttons, a device icon and three text views. It also provides static factories that inflate that
 * layout or bind an existing view of it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and the framework's result is cast to this class. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the final view fields are
 * filled once by the constructor from the subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReceiverShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView shareDescText;

  @NonNull
  public final TextView shareUserNameText;

  /**
   * The argument order must match the order in which the subclass passes its looked-up views; both
   * buttons share the type AppCompatButton, so a swap would not be caught by the compiler.
   */
  public DialogReceiverShareDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton agreeButton, AppCompatButton cancelButton,
      AppCompatImageView deviceIcon, TextView deviceNameText, TextView shareDescText,
      TextView shareUserNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.deviceIcon = deviceIcon;
    this.deviceNameText = deviceNameText;
    this.shareDescText = shareDescText;
    this.shareUserNameText = shareUserNameText;
  }

  @NonNull
  public static DialogReceiverShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReceiverShareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiverShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<DialogReceiverShareDeviceBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.dialog_receiver_share_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReceiverShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogReceiverShareDeviceBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.dialog_receiver_share_device, null, false, component);
  }

  @Deprecated
  public static DialogReceiverShareDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to create for view before the cast.
    return (DialogReceiverShareDeviceBinding)bind(component, view, cn.com.cynoro.iot.R.layout.dialog_receiver_share_device);
  }

  @NonNull
  public static DialogReceiverShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest entry point: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

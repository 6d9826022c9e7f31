/*
 * Gives typed access to the ten views of the confignet_activity_add_device_success layout that
 * carry ids: a container, two images, two linear groups, a frame, a list and three texts. Static
 * factories either inflate that layout or bind a tree that is already inflated. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to deprecated ones, which
 * pass the layout id to ViewDataBinding. A subclass maps the views into the constructor, and after
 * that the fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityAddDeviceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddSuccess;

  @NonNull
  public final FrameLayout flAddDeviceEditContainer;

  @NonNull
  public final ImageView ivAddDeviceSuccess;

  @NonNull
  public final ImageView ivAddDeviceSuccessLogo;

  @NonNull
  public final LinearLayout llAddDeviceEdit;

  @NonNull
  public final LinearLayout llRoom;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list, so the code that uses
   * it must supply both.
   */
  @NonNull
  public final RecyclerView rvAddDeviceSuccess;

  @NonNull
  public final TextView tvAddDeviceDesc;

  @NonNull
  public final TextView tvAddDeviceFinish;

  @NonNull
  public final TextView tvEditDeviceName;

  /**
   * Parameters are matched by position. The subclass passes array slots in exactly this order, so
   * any change here must be made there too, or views would be cast to the wrong types.
   */
  public ConfignetActivityAddDeviceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddSuccess, FrameLayout flAddDeviceEditContainer,
      ImageView ivAddDeviceSuccess, ImageView ivAddDeviceSuccessLogo, LinearLayout llAddDeviceEdit,
      LinearLayout llRoom, RecyclerView rvAddDeviceSuccess, TextView tvAddDeviceDesc,
      TextView tvAddDeviceFinish, TextView tvEditDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddSuccess = clAddSuccess;
    this.flAddDeviceEditContainer = flAddDeviceEditContainer;
    this.ivAddDeviceSuccess = ivAddDeviceSuccess;
    this.ivAddDeviceSuccessLogo = ivAddDeviceSuccessLogo;
    this.llAddDeviceEdit = llAddDeviceEdit;
    this.llRoom = llRoom;
    this.rvAddDeviceSuccess = rvAddDeviceSuccess;
    this.tvAddDeviceDesc = tvAddDeviceDesc;
    this.tvAddDeviceFinish = tvAddDeviceFinish;
    this.tvEditDeviceName = tvEditDeviceName;
  }

  @NonNull
  public static ConfignetActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConfignetActivityAddDeviceSuccessBinding bind(@NonNull View view) {
    // Reuses views that already exist. The view must have been inflated from this same layout for
    // the later cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always uses this fixed layout id. root and attachToRoot mean what they mean
    // to LayoutInflater, and component travels on to the binding.
    return ViewDataBinding.<ConfignetActivityAddDeviceSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_device_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give a detached tree without parent layout parameters, and
    // the caller is responsible for adding it somewhere.
    return ViewDataBinding.<ConfignetActivityAddDeviceSuccessBinding>inflateInternal(inflater, R.layout.confignet_activity_add_device_success, null, false, component);
  }

  @Deprecated
  public static ConfignetActivityAddDeviceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for the layout id. The cast fails on a
    // view from any other layout.
    return (ConfignetActivityAddDeviceSuccessBinding)bind(component, view, R.layout.confignet_activity_add_device_success);
  }

  @NonNull
  public static ConfignetActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A single-argument convenience: a detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

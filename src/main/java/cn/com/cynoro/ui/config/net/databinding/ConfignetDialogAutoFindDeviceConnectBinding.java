/*
 * Holds typed references to a dialog layout made of a RelativeLayout root, a CircleProgress and
 * four ImageViews: a close button and three step icons. inflate inflates
 * confignet_dialog_auto_find_device_connect and passes the root to bind. bind resolves the five
 * children in a fixed order and stops at the first one it cannot find, so only one missing id is
 * reported even when several are absent.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import com.github.ring.CircleProgress;

import app.core.ConfigDecoder;

public final class ConfignetDialogAutoFindDeviceConnectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgress autoFindDeviceConnectProgress;

  @NonNull
  public final ImageView ivAutoFindDeviceConnectClose;

  @NonNull
  public final ImageView ivAutoFindStepFound;

  @NonNull
  public final ImageView ivAutoFindStepInit;

  @NonNull
  public final ImageView ivAutoFindStepRegister;

  /**
   * Stores views that are already resolved. bind is the path that checks each one was found before
   * calling this.
   */
  public ConfignetDialogAutoFindDeviceConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress autoFindDeviceConnectProgress,
      @NonNull ImageView ivAutoFindDeviceConnectClose, @NonNull ImageView ivAutoFindStepFound,
      @NonNull ImageView ivAutoFindStepInit, @NonNull ImageView ivAutoFindStepRegister) {
    this.rootView = rootView;
    this.autoFindDeviceConnectProgress = autoFindDeviceConnectProgress;
    this.ivAutoFindDeviceConnectClose = ivAutoFindDeviceConnectClose;
    this.ivAutoFindStepFound = ivAutoFindStepFound;
    this.ivAutoFindStepInit = ivAutoFindStepInit;
    this.ivAutoFindStepRegister = ivAutoFindStepRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogAutoFindDeviceConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogAutoFindDeviceConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.confignet_dialog_auto_find_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogAutoFindDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: progress, close, found, init, register. If the progress view
      // exists but the close view does not, the break leaves id at
      // iv_auto_find_device_connect_close, and that name goes into the exception.
      id = R.id.auto_find_device_connect_progress;
      CircleProgress autoFindDeviceConnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoFindDeviceConnectProgress == null) {
        break missingId;
      }

      id = R.id.iv_auto_find_device_connect_close;
      ImageView ivAutoFindDeviceConnectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFindDeviceConnectClose == null) {
        break missingId;
      }

      id = R.id.iv_auto_find_step_found;
      ImageView ivAutoFindStepFound = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFindStepFound == null) {
        break missingId;
      }

      id = R.id.iv_auto_find_step_init;
      ImageView ivAutoFindStepInit = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFindStepInit == null) {
        break missingId;
      }

      id = R.id.iv_auto_find_step_register;
      ImageView ivAutoFindStepRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFindStepRegister == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView must be a RelativeLayout, or the
      // cast throws.
      return new ConfignetDialogAutoFindDeviceConnectBinding((RelativeLayout) rootView,
          autoFindDeviceConnectProgress, ivAutoFindDeviceConnectClose, ivAutoFindStepFound,
          ivAutoFindStepInit, ivAutoFindStepRegister);
    }
    // getResourceName turns the numeric id into its package:type/name string and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoder's result followed by that resource name.
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

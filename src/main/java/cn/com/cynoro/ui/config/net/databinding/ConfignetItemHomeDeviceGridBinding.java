/*
 * Binds a device grid item whose FrameLayout root contains a check box, a constraint layout, a
 * status container, an online status text, a status dot, an icon and a name text. bind looks up
 * each child by id in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. The inflate overloads feed bind a freshly inflated
 * root, and bind can also take an existing one.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemHomeDeviceGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbDeviceManage;

  @NonNull
  public final ConstraintLayout clGroupLogo;

  @NonNull
  public final FrameLayout flGridDeviceStatusContainer;

  /**
   * Refers to the same view as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout flGroupDevice;

  @NonNull
  public final TextView gridDeviceOnlineStatus;

  /**
   * Typed as a plain View, so whatever widget class sits under that id binds here without a cast.
   */
  @NonNull
  public final View gridDeviceStatusDot;

  @NonNull
  public final ImageView ivGridDeviceIcon;

  @NonNull
  public final TextView tvGridDeviceName;

  public ConfignetItemHomeDeviceGridBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbDeviceManage, @NonNull ConstraintLayout clGroupLogo,
      @NonNull FrameLayout flGridDeviceStatusContainer, @NonNull FrameLayout flGroupDevice,
      @NonNull TextView gridDeviceOnlineStatus, @NonNull View gridDeviceStatusDot,
      @NonNull ImageView ivGridDeviceIcon, @NonNull TextView tvGridDeviceName) {
    this.rootView = rootView;
    this.cbDeviceManage = cbDeviceManage;
    this.clGroupLogo = clGroupLogo;
    this.flGridDeviceStatusContainer = flGridDeviceStatusContainer;
    this.flGroupDevice = flGroupDevice;
    this.gridDeviceOnlineStatus = gridDeviceOnlineStatus;
    this.gridDeviceStatusDot = gridDeviceStatusDot;
    this.ivGridDeviceIcon = ivGridDeviceIcon;
    this.tvGridDeviceName = tvGridDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemHomeDeviceGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemHomeDeviceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the grid item root, which
    // bind needs for its lookups and casts.
    View root = inflater.inflate(R.layout.confignet_item_home_device_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemHomeDeviceGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_device_manage;
      CheckBox cbDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (cbDeviceManage == null) {
        break missingId;
      }

      id = R.id.cl_group_logo;
      ConstraintLayout clGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupLogo == null) {
        break missingId;
      }

      id = R.id.fl_grid_device_status_container;
      FrameLayout flGridDeviceStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGridDeviceStatusContainer == null) {
        break missingId;
      }

      // The root view itself is also exposed as its own field.
      FrameLayout flGroupDevice = (FrameLayout) rootView;

      // The step before this one does no lookup and leaves id alone, so a failure from here on
      // still reports the id actually being searched.
      id = R.id.grid_device_online_status;
      TextView gridDeviceOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceOnlineStatus == null) {
        break missingId;
      }

      id = R.id.grid_device_status_dot;
      View gridDeviceStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (gridDeviceStatusDot == null) {
        break missingId;
      }

      id = R.id.iv_grid_device_icon;
      ImageView ivGridDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGridDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_grid_device_name;
      TextView tvGridDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGridDeviceName == null) {
        break missingId;
      }

      // Both the root argument and flGroupDevice are casts of the same rootView, so a root that is
      // not a FrameLayout throws ClassCastException.
      return new ConfignetItemHomeDeviceGridBinding((FrameLayout) rootView, cbDeviceManage,
          clGroupLogo, flGridDeviceStatusContainer, flGroupDevice, gridDeviceOnlineStatus,
          gridDeviceStatusDot, ivGridDeviceIcon, tvGridDeviceName);
    }
    // For example, if the check box and group logo are found but the status container is not, id
    // is the container's id and the exception names it; the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

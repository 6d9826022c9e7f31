/*
 * Binds a found-device list item whose ConstraintLayout root holds two ImageViews and three
 * TextViews. Inflation and binding share one path: inflate creates the views, then bind checks
 * each expected child by id. It returns the filled binding or throws a NullPointerException whose
 * message ends with the first missing id's resource name.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemAllFoundDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAddDeviceSuccess;

  @NonNull
  public final ImageView ivItemAllFoundDevices;

  @NonNull
  public final TextView tvItemAllFoundDevicesAdd;

  @NonNull
  public final TextView tvItemAllFoundDevicesMac;

  @NonNull
  public final TextView tvItemAllFoundDevicesName;

  public ConfignetItemAllFoundDevicesBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAddDeviceSuccess, @NonNull ImageView ivItemAllFoundDevices,
      @NonNull TextView tvItemAllFoundDevicesAdd, @NonNull TextView tvItemAllFoundDevicesMac,
      @NonNull TextView tvItemAllFoundDevicesName) {
    this.root = root;
    this.ivAddDeviceSuccess = ivAddDeviceSuccess;
    this.ivItemAllFoundDevices = ivItemAllFoundDevices;
    this.tvItemAllFoundDevicesAdd = tvItemAllFoundDevicesAdd;
    this.tvItemAllFoundDevicesMac = tvItemAllFoundDevicesMac;
    this.tvItemAllFoundDevicesName = tvItemAllFoundDevicesName;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfignetItemAllFoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; attachToParent must be false here because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemAllFoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true.
    // That path requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.confignet_item_all_found_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views are checked as well, so a layout missing any of the five ids fails
    // before a binding exists.
    return bind(root);
  }

  @NonNull
  public static ConfignetItemAllFoundDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if both ImageViews are found but tv_item_all_found_devices_add is not, the third
    // check breaks with that id and the last two lookups are skipped.
    missingId: {
      id = R.id.iv_add_device_success;
      ImageView ivAddDeviceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceSuccess == null) {
        break missingId;
      }

      id = R.id.iv_item_all_found_devices;
      ImageView ivItemAllFoundDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAllFoundDevices == null) {
        break missingId;
      }

      id = R.id.tv_item_all_found_devices_add;
      TextView tvItemAllFoundDevicesAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllFoundDevicesAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_all_found_devices_mac;
      TextView tvItemAllFoundDevicesMac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllFoundDevicesMac == null) {
        break missingId;
      }

      id = R.id.tv_item_all_found_devices_name;
      TextView tvItemAllFoundDevicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAllFoundDevicesName == null) {
        break missingId;
      }

      // The constructor takes the views in its own parameter order, which happens to match the
      // lookup order. The root must be a ConstraintLayout, or the cast throws.
      return new ConfignetItemAllFoundDevicesBinding((ConstraintLayout) rootView,
          ivAddDeviceSuccess, ivItemAllFoundDevices, tvItemAllFoundDevicesAdd,
          tvItemAllFoundDevicesMac, tvItemAllFoundDevicesName);
    }
    // Resolves the id held at the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, so the exception identifies the
    // missing child.
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

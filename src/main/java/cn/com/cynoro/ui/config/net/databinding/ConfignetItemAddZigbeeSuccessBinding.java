/*
 * Gives typed access to the six child views of a list item with a LinearLayout root: two
 * ImageViews, a LinearLayout, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind, which checks the children in a fixed order. It either returns a fully filled binding or
 * throws with the first absent id, so a binding returned by bind has no null field.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemAddZigbeeSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivZigbeeDevice;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvZigbeeAddDeviceSuccess;

  @NonNull
  public final TextView tvZigbeeDeviceName;

  public ConfignetItemAddZigbeeSuccessBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivEdit, @NonNull ImageView ivZigbeeDevice,
      @NonNull LinearLayout llDeviceName, @NonNull RecyclerView rvRooms,
      @NonNull TextView tvZigbeeAddDeviceSuccess, @NonNull TextView tvZigbeeDeviceName) {
    this.root = root;
    this.ivEdit = ivEdit;
    this.ivZigbeeDevice = ivZigbeeDevice;
    this.llDeviceName = llDeviceName;
    this.rvRooms = rvRooms;
    this.tvZigbeeAddDeviceSuccess = tvZigbeeAddDeviceSuccess;
    this.tvZigbeeDeviceName = tvZigbeeDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfignetItemAddZigbeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until the caller places it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemAddZigbeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params suited to
    // that parent, while attaching stays under this method's control. Calling with attachToParent
    // true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.confignet_item_add_zigbee_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even freshly inflated views go through bind, so a layout that lacks an expected id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static ConfignetItemAddZigbeeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step assigns id before its lookup, so at a break id holds the first missing view. For
    // example, if iv_edit is found but iv_zigbee_device is not, the second check breaks with id
    // set to R.id.iv_zigbee_device and the remaining four lookups never run.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_zigbee_device;
      ImageView ivZigbeeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivZigbeeDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tv_zigbee_add_device_success;
      TextView tvZigbeeAddDeviceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvZigbeeAddDeviceSuccess == null) {
        break missingId;
      }

      id = R.id.tv_zigbee_device_name;
      TextView tvZigbeeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvZigbeeDeviceName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ConfignetItemAddZigbeeSuccessBinding((LinearLayout) rootView, ivEdit,
          ivZigbeeDevice, llDeviceName, rvRooms, tvZigbeeAddDeviceSuccess, tvZigbeeDeviceName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix plus that name, which points straight at the layout
    // entry that is missing.
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

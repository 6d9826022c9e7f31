/*
 * Connects an item layout made of a RelativeLayout root, an image view and a name text view to
 * typed final fields. Callers either inflate the layout through one of the two inflate methods or
 * hand an existing view to bind. Both paths end in bind, which checks the image first and the name
 * second. Binding fails with a NullPointerException naming the first of these two ids that is not
 * found under the root.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemFindZigbeeDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZigbeeDevice;

  @NonNull
  public final TextView tvZigbeeDeviceName;

  public ConfignetItemFindZigbeeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZigbeeDevice, @NonNull TextView tvZigbeeDeviceName) {
    this.rootView = rootView;
    this.ivZigbeeDevice = ivZigbeeDevice;
    this.tvZigbeeDeviceName = tvZigbeeDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemFindZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemFindZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind always gets the item root,
    // even when the view ends up attached.
    View root = inflater.inflate(R.layout.confignet_item_find_zigbee_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemFindZigbeeDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_zigbee_device;
      ImageView ivZigbeeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivZigbeeDevice == null) {
        break missingId;
      }

      id = R.id.tv_zigbee_device_name;
      TextView tvZigbeeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvZigbeeDeviceName == null) {
        break missingId;
      }

      return new ConfignetItemFindZigbeeDeviceBinding((RelativeLayout) rootView, ivZigbeeDevice,
          tvZigbeeDeviceName);
    }
    // If the image is present but the name is missing, id is the name's id here, because each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Gives typed access to a device item layout with a RelativeLayout root, a device icon, a
 * current-room image and a room name text. Both inflate variants inflate the layout and call bind,
 * and bind can also be used alone on a view inflated elsewhere. The three lookups run in field
 * order, and any miss ends binding with a NullPointerException built from the missing id's
 * resource name.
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

public final class ConfignetItemLayoutDevicesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivRoomCurrent;

  @NonNull
  public final TextView tvRoomName;

  public ConfignetItemLayoutDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivRoomCurrent,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivRoomCurrent = ivRoomCurrent;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemLayoutDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemLayoutDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterward through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.confignet_item_layout_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemLayoutDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_current;
      ImageView ivRoomCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCurrent == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every field is non-null as
      // annotated; the root must be a RelativeLayout for the cast.
      return new ConfignetItemLayoutDevicesBinding((RelativeLayout) rootView, ivDeviceIcon,
          ivRoomCurrent, tvRoomName);
    }
    // For example, if ivDeviceIcon and ivRoomCurrent are found but tvRoomName is not, the message
    // names the room name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

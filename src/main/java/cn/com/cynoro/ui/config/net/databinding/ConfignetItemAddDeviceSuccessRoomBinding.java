/*
 * Holds typed references for a room list item whose LinearLayout root contains one TextView. Both
 * inflate overloads pass through bind, which finds the TextView by id. If it is absent, bind
 * throws a NullPointerException that ends with the missing id's resource name instead of returning
 * a partly filled binding.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemAddDeviceSuccessRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvItemAddDeviceSuccessRoom;

  public ConfignetItemAddDeviceSuccessRoomBinding(@NonNull LinearLayout root,
      @NonNull TextView tvItemAddDeviceSuccessRoom) {
    this.root = root;
    this.tvItemAddDeviceSuccessRoom = tvItemAddDeviceSuccessRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfignetItemAddDeviceSuccessRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemAddDeviceSuccessRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params from it; attaching is done by
    // hand below. Calling with attachToParent true and a null parent throws on addView.
    View root = inflater.inflate(R.layout.confignet_item_add_device_success_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemAddDeviceSuccessRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_add_device_success_room;
      TextView tvItemAddDeviceSuccessRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddDeviceSuccessRoom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ConfignetItemAddDeviceSuccessRoomBinding((LinearLayout) rootView,
          tvItemAddDeviceSuccessRoom);
    }
    // Turns the id held at the break into its full resource name, the
    // tv_item_add_device_success_room entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

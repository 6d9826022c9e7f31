/*
 * Binds an item layout that has a LinearLayout root with one image view and one text view to final
 * fields. inflate produces the root view and passes it to bind. bind searches the root's hierarchy
 * for the image id and then the text id, and creates the binding from what it finds. If either id
 * resolves to no view, no binding is created and a NullPointerException whose message ends with
 * the missing resource name is thrown instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemManualAddDeviceRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemManualAddDeviceRight;

  @NonNull
  public final TextView tvItemManualAddDeviceRight;

  public ConfignetItemManualAddDeviceRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemManualAddDeviceRight,
      @NonNull TextView tvItemManualAddDeviceRight) {
    this.rootView = rootView;
    this.ivItemManualAddDeviceRight = ivItemManualAddDeviceRight;
    this.tvItemManualAddDeviceRight = tvItemManualAddDeviceRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemManualAddDeviceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemManualAddDeviceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it, and
    // addView then attaches it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.confignet_item_manual_add_device_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemManualAddDeviceRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_manual_add_device_right;
      ImageView ivItemManualAddDeviceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemManualAddDeviceRight == null) {
        break missingId;
      }

      id = R.id.tv_item_manual_add_device_right;
      TextView tvItemManualAddDeviceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemManualAddDeviceRight == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ConfignetItemManualAddDeviceRightBinding((LinearLayout) rootView,
          ivItemManualAddDeviceRight, tvItemManualAddDeviceRight);
    }
    // If the image is missing, the text view is never searched and the message names the image's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

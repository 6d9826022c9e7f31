/*
 * Wraps an item layout whose root is a RelativeLayout holding one title text view, and exposes
 * both as final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * does the single id lookup and builds the instance. If that view is absent, bind throws a
 * NullPointerException whose message ends with the missing id's resource name.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemChooseGatewayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDevicesFoundDialogTitle;

  public ConfignetItemChooseGatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDevicesFoundDialogTitle) {
    this.rootView = rootView;
    this.tvDevicesFoundDialogTitle = tvDevicesFoundDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemChooseGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemChooseGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.confignet_item_choose_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemChooseGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_devices_found_dialog_title;
      TextView tvDevicesFoundDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesFoundDialogTitle == null) {
        break missingId;
      }

      return new ConfignetItemChooseGatewayBinding((RelativeLayout) rootView,
          tvDevicesFoundDialogTitle);
    }
    // With only one lookup, id here is always the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Gives typed access to the Wi-Fi input dialog: its root LinearLayout and one WifiInputView. Both
 * inflate overloads end in bind, which finds the WifiInputView by id and throws if it is absent. A
 * binding is therefore only created when that view exists.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tordetia.WifiInputView;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetDialogWifiInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WifiInputView wifiInputView;

  public ConfignetDialogWifiInputBinding(@NonNull LinearLayout rootView,
      @NonNull WifiInputView wifiInputView) {
    this.rootView = rootView;
    this.wifiInputView = wifiInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogWifiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogWifiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root returned is the layout's own; parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.confignet_dialog_wifi_input, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the one-argument overload passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogWifiInputBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.wifi_input_view;
      WifiInputView wifiInputView = ViewBindings.findChildViewById(rootView, id);
      if (wifiInputView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ConfignetDialogWifiInputBinding((LinearLayout) rootView, wifiInputView);
    }
    // Only the break leads here, so id is R.id.wifi_input_view, and its full resource name is
    // concatenated onto the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(resourceName));
  }
}

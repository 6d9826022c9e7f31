/*
 * Gives typed access to the edit-device-name dialog layout: its LinearLayout root, the name
 * EditText and the input-tips TextView. The inflate overloads inflate
 * confignet_dialog_edit_device_name and hand the root to bind. bind resolves the EditText first
 * and the TextView second, and fails with NullPointerException naming the first id it cannot find.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetDialogEditDeviceNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEditDeviceName;

  @NonNull
  public final TextView tvInputTips;

  /**
   * Stores views already resolved by bind; nothing here checks them again.
   */
  public ConfignetDialogEditDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditDeviceName, @NonNull TextView tvInputTips) {
    this.rootView = rootView;
    this.etEditDeviceName = etEditDeviceName;
    this.tvInputTips = tvInputTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.confignet_dialog_edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogEditDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_edit_device_name;
      EditText etEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etEditDeviceName == null) {
        break missingId;
      }

      // Reached only if the EditText was found. If this lookup fails, id now names tv_input_tips
      // for the exception.
      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      // Both children exist here, and the root is cast to LinearLayout.
      return new ConfignetDialogEditDeviceNameBinding((LinearLayout) rootView, etEditDeviceName,
          tvInputTips);
    }
    // The exception message is the decoder's result with the resource name of the failed id
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

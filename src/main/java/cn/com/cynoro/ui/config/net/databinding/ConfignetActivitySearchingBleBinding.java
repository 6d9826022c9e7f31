/*
 * Gives typed access to the searching-BLE screen's FrameLayout root and its close ImageView. Both
 * inflate overloads end in bind, which looks up that single child by id. bind then either builds
 * the binding or throws NullPointerException with the resource name of the id.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetActivitySearchingBleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearchingBleClose;

  public ConfignetActivitySearchingBleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSearchingBleClose) {
    this.rootView = rootView;
    this.ivSearchingBleClose = ivSearchingBleClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetActivitySearchingBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetActivitySearchingBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false leaves
    // attaching to the explicit addView below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.confignet_activity_searching_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetActivitySearchingBleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that failed, for the error
    // message.
    missingId: {
      id = R.id.iv_searching_ble_close;
      ImageView ivSearchingBleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchingBleClose == null) {
        break missingId;
      }

      // Reached only when the close view was found. rootView must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ConfignetActivitySearchingBleBinding((FrameLayout) rootView, ivSearchingBleClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

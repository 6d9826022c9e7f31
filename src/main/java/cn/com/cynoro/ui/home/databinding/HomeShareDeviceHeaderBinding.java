/*
 * Binds the share-device header layout, whose RelativeLayout root holds one required ImageView.
 * inflate creates the view tree and hands it to bind, which either returns a binding or throws
 * when the image is absent.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeShareDeviceHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivHomeShareDeviceSetting;

  public HomeShareDeviceHeaderBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivHomeShareDeviceSetting) {
    this.root = root;
    this.ivHomeShareDeviceSetting = ivHomeShareDeviceSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeShareDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShareDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_share_device_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShareDeviceHeaderBinding bind(@NonNull View rootView) {
    // With a single child to find, a plain if replaces the labeled-block pattern. The exception
    // message ends with the resource name of the missing id.
    int id = R.id.iv_home_share_device_setting;
    ImageView ivHomeShareDeviceSetting = ViewBindings.findChildViewById(rootView, id);
    if (ivHomeShareDeviceSetting == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
    }

    // The cast assumes the inflated root is a RelativeLayout; any other type raises
    // ClassCastException.
    return new HomeShareDeviceHeaderBinding((RelativeLayout) rootView,
        ivHomeShareDeviceSetting);
  }
}

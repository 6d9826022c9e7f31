package cn.com.cynoro.ui.home.databinding;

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

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeItemHomeDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying the home_device_status_dot id satisfies
   * the lookup without a cast failure.
   */
  @NonNull
  public final View homeDeviceStatusDot;

  @NonNull
  public final ImageView ivHomeDeviceImg;

  @NonNull
  public final TextView tvHomeDeviceName;

  @NonNull
  public final TextView tvHomeDeviceStatus;

  public HomeItemHomeDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull View homeDeviceStatusDot, @NonNull ImageView ivHomeDeviceImg,
      @NonNull TextView tvHomeDeviceName, @NonNull TextView tvHomeDeviceStatus) {
    this.rootView = rootView;
    this.homeDeviceStatusDot = homeDeviceStatusDot;
    this.ivHomeDeviceImg = ivHomeDeviceImg;
    this.tvHomeDeviceName = tvHomeDeviceName;
    this.tvHomeDeviceStatus = tvHomeDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and its layout_
    // attributes are not resolved; the attach branch in the other overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Each miss breaks out with id still set to the view just searched for; reaching the return
    // means all four lookups succeeded.
    missingId: {
      id = R.id.home_device_status_dot;
      View homeDeviceStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceStatusDot == null) {
        break missingId;
      }

      id = R.id.iv_home_device_img;
      ImageView ivHomeDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_home_device_name;
      TextView tvHomeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_home_device_status;
      TextView tvHomeDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HomeItemHomeDeviceBinding((LinearLayout) rootView, homeDeviceStatusDot,
          ivHomeDeviceImg, tvHomeDeviceName, tvHomeDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

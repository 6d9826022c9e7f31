/*
 * Wraps ota_layout_group_item, a LinearLayout row with two images and a name text, each kept as a
 * final field. Passing a parent with attachToParent false gives the row the parent's layout
 * parameters while leaving it detached. bind looks up the three children in order and throws on
 * the first one absent; otherwise it returns the binding holding all of them.
 */
package cn.com.cynoro.ui.ota.databinding;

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

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceOperate;

  @NonNull
  public final TextView deviceName;

  public OtaLayoutGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceIcon,
      @NonNull ImageView deviceOperate, @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceOperate = deviceOperate;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ota_layout_group_item, parent, false);
    // Attaching here needs a non-null parent; the one-argument inflate passes null with false, so
    // it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaLayoutGroupItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      // Lookup order is icon, operate, name; a row lacking both images reports iv_device_icon.
      id = R.id.iv_device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_device_operate;
      ImageView deviceOperate = ViewBindings.findChildViewById(rootView, id);
      if (deviceOperate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all three children were found.
      return new OtaLayoutGroupItemBinding((LinearLayout) rootView, deviceIcon, deviceOperate,
          deviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

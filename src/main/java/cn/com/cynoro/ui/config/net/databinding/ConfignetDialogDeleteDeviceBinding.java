/*
 * Gives typed access to the delete-device dialog layout: its LinearLayout root and the content
 * TextView. inflate delegates to bind, which finds tv_content under the root or throws
 * NullPointerException with that id's resource name.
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

public final class ConfignetDialogDeleteDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ConfignetDialogDeleteDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the addView call below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.confignet_dialog_delete_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogDeleteDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ConfignetDialogDeleteDeviceBinding((LinearLayout) rootView, tvContent);
    }
    // Reached only through the break, so id holds tv_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

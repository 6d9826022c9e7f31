/*
 * Holds typed references to a network list item with a LinearLayout root, the ivWifiPwd and
 * ivWifiRssi images and the tvWifiName text. The two inflate methods inflate the layout and hand
 * its root to bind, which finds the three children in order and builds the object. bind also works
 * on a view already inflated from this layout. If a child id has no matching view, bind throws a
 * NullPointerException ending with that id's resource name.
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

public final class ConfignetItemLayoutSelectNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWifiPwd;

  @NonNull
  public final ImageView ivWifiRssi;

  @NonNull
  public final TextView tvWifiName;

  public ConfignetItemLayoutSelectNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWifiPwd, @NonNull ImageView ivWifiRssi, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivWifiPwd = ivWifiPwd;
    this.ivWifiRssi = ivWifiRssi;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemLayoutSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemLayoutSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; addView
    // attaches it afterward only on request.
    View root = inflater.inflate(R.layout.confignet_item_layout_select_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemLayoutSelectNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_wifi_pwd;
      ImageView ivWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPwd == null) {
        break missingId;
      }

      id = R.id.iv_wifi_rssi;
      ImageView ivWifiRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiRssi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ConfignetItemLayoutSelectNetworkBinding((LinearLayout) rootView, ivWifiPwd,
          ivWifiRssi, tvWifiName);
    }
    // For example, when ivWifiPwd is found but ivWifiRssi is not, id holds the rssi image's id and
    // tvWifiName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

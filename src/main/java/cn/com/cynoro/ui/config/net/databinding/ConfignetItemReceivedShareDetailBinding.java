/*
 * Wraps a list item layout with a RelativeLayout root, a logo image and a name text view in a
 * holder of final view references. Both inflate overloads inflate the layout and delegate to bind,
 * which is also the entry point for a view inflated elsewhere. bind finds the logo and then the
 * name under the root, and throws a NullPointerException naming the first id it cannot find.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemReceivedShareDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemShareDetailLogo;

  @NonNull
  public final TextView tvItemShareDetailName;

  public ConfignetItemReceivedShareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemShareDetailLogo, @NonNull TextView tvItemShareDetailName) {
    this.rootView = rootView;
    this.ivItemShareDetailLogo = ivItemShareDetailLogo;
    this.tvItemShareDetailName = tvItemShareDetailName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemReceivedShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind gets the inflated item root, not the parent, because attachToRoot is false; the
    // optional addView attaches it afterward.
    View root = inflater.inflate(R.layout.confignet_item_received_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemReceivedShareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_share_detail_logo;
      ImageView ivItemShareDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShareDetailLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_share_detail_name;
      TextView tvItemShareDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShareDetailName == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a RelativeLayout for the cast
      // to succeed.
      return new ConfignetItemReceivedShareDetailBinding((RelativeLayout) rootView,
          ivItemShareDetailLogo, tvItemShareDetailName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

/*
 * Binds the layout made of a RelativeLayout root with a single TextView child, btn_no_device_add,
 * to typed fields. inflate builds the tree and hands it to bind. bind throws unless that one child
 * is found by id.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeLayoutHomeNoDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btnNoDeviceAdd;

  public HomeLayoutHomeNoDeviceBinding(@NonNull RelativeLayout root,
      @NonNull TextView btnNoDeviceAdd) {
    this.root = root;
    this.btnNoDeviceAdd = btnNoDeviceAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutHomeNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutHomeNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_layout_home_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutHomeNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means btn_no_device_add was not found in the tree.
    missingId: {
      id = R.id.btn_no_device_add;
      TextView btnNoDeviceAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoDeviceAdd == null) {
        break missingId;
      }

      // Casts the root without a check, so the layout's root element must be a RelativeLayout.
      return new HomeLayoutHomeNoDeviceBinding((RelativeLayout) rootView, btnNoDeviceAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

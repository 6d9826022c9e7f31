/*
 * Holds typed references to the views of an inflated layout whose root is a LinearLayout. inflate
 * creates the view tree and hands it to bind, which looks up each required child by id and builds
 * the holder, or throws if any child is absent. Other bindings also call bind directly to wrap the
 * root view of an included copy of this layout. The fields never change after construction, and
 * getRoot returns the top view.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

/**
 * A view binding class for the file confignet_activity_add_zigbee_one_device_success.xml.
 */
public final class ConfignetActivityAddZigbeeOneDeviceSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddDeviceEditContainer;

  @NonNull
  public final ImageView ivAddDeviceSuccessLogo;

  @NonNull
  public final LinearLayout llAddDeviceEdit;

  /**
   * Same object as rootView: bind fills both from the root view itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvAddDeviceSuccess;

  @NonNull
  public final TextView tvAddDeviceFinish;

  @NonNull
  public final TextView tvEditDeviceName;

  public ConfignetActivityAddZigbeeOneDeviceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddDeviceEditContainer, @NonNull ImageView ivAddDeviceSuccessLogo,
      @NonNull LinearLayout llAddDeviceEdit, @NonNull LinearLayout root,
      @NonNull RecyclerView rvAddDeviceSuccess, @NonNull TextView tvAddDeviceFinish,
      @NonNull TextView tvEditDeviceName) {
    this.rootView = rootView;
    this.flAddDeviceEditContainer = flAddDeviceEditContainer;
    this.ivAddDeviceSuccessLogo = ivAddDeviceSuccessLogo;
    this.llAddDeviceEdit = llAddDeviceEdit;
    this.root = root;
    this.rvAddDeviceSuccess = rvAddDeviceSuccess;
    this.tvAddDeviceFinish = tvAddDeviceFinish;
    this.tvEditDeviceName = tvEditDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetActivityAddZigbeeOneDeviceSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetActivityAddZigbeeOneDeviceSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches by hand below, so the returned
    // view is the layout root rather than the parent. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.confignet_activity_add_zigbee_one_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetActivityAddZigbeeOneDeviceSuccessBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the id of the first one missing ends up in the exception.
    int id;
    missingId: {
      id = R.id.fl_add_device_edit_container;
      FrameLayout flAddDeviceEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAddDeviceEditContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_device_success_logo;
      ImageView ivAddDeviceSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceSuccessLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_device_edit;
      LinearLayout llAddDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (llAddDeviceEdit == null) {
        break missingId;
      }

      // The root field is the root view itself, so it needs no lookup and can never be the missing
      // id. The cast fails if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_add_device_success;
      RecyclerView rvAddDeviceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvAddDeviceSuccess == null) {
        break missingId;
      }

      id = R.id.tv_add_device_finish;
      TextView tvAddDeviceFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceFinish == null) {
        break missingId;
      }

      id = R.id.tv_edit_device_name;
      TextView tvEditDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDeviceName == null) {
        break missingId;
      }

      return new ConfignetActivityAddZigbeeOneDeviceSuccessBinding((LinearLayout) rootView,
          flAddDeviceEditContainer, ivAddDeviceSuccessLogo, llAddDeviceEdit, root,
          rvAddDeviceSuccess, tvAddDeviceFinish, tvEditDeviceName);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a full resource name; for example, if ll_add_device_edit is
    // absent, the exception message ends with that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

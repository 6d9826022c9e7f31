/*
 * Wraps the scene_item_do_scene_task layout, a ConstraintLayout root with two image views and
 * three text views. Both inflate overloads create the tree unattached and pass its root to bind.
 * bind resolves the five children in order and throws a NullPointerException naming the first one
 * missing.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemDoSceneTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDoSceneTimeout;

  @NonNull
  public final TextView tvSceneDesc;

  public SceneItemDoSceneTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivTips,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDoSceneTimeout,
      @NonNull TextView tvSceneDesc) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivTips = ivTips;
    this.tvDeviceName = tvDeviceName;
    this.tvDoSceneTimeout = tvDoSceneTimeout;
    this.tvSceneDesc = tvSceneDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no layout params from a parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated root, not the parent, is returned and bound;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_item_do_scene_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDoSceneTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out carries the failing id; if iv_tips is
    // absent, id is R.id.iv_tips and the text views are never looked up.
    missingId: {
      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_do_scene_timeout;
      TextView tvDoSceneTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSceneTimeout == null) {
        break missingId;
      }

      id = R.id.tv_scene_desc;
      TextView tvSceneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs a ConstraintLayout as the
      // layout root.
      return new SceneItemDoSceneTaskBinding((ConstraintLayout) rootView, ivDevice, ivTips,
          tvDeviceName, tvDoSceneTimeout, tvSceneDesc);
    }
    // The resource name of the failing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}

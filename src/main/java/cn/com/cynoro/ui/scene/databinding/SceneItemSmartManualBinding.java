/*
 * Gives typed access to the views of the scene_item_smart_manual layout: a LinearLayout root with
 * an action image, an edit image and two text labels for devices and name. inflate and
 * inflateAttached inflate the layout and pass the root to bind, and bind can also wrap a view that
 * was inflated by other code. bind resolves the four children in order and stops at the first one
 * missing, throwing a NullPointerException that names its id. The root is stored in both rootView
 * and rootLayout.
 */
package cn.com.cynoro.ui.scene.databinding;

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

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemSmartManualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView devicesTextView;

  @NonNull
  public final TextView nameTextView;

  public SceneItemSmartManualBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionImageView, @NonNull ImageView editImageView,
      @NonNull LinearLayout rootLayout, @NonNull TextView devicesTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.editImageView = editImageView;
    this.rootLayout = rootLayout;
    this.devicesTextView = devicesTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemSmartManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneItemSmartManualBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate means the inflater returns the layout root; the optional attach
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.scene_item_smart_manual, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemSmartManualBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with that view's id.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the child that was not
    // found. If both images resolve but tv_item_smart_manual_devices does not, the exception
    // reports that id and the name lookup is skipped.
    missingId: {
      id = R.id.iv_item_smart_manual_action;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.iv_item_smart_manual_edit;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the two image
      // lookups have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_item_smart_manual_devices;
      TextView devicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesTextView == null) {
        break missingId;
      }

      id = R.id.tv_item_smart_manual_name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The same rootLayout object is used for both the rootView and the rootLayout fields.
      return new SceneItemSmartManualBinding(rootLayout, actionImageView, editImageView,
          rootLayout, devicesTextView, nameTextView);
    }
    // The resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}

/*
 * Gives typed access to the views of the scene_item_smart_automatic layout: a LinearLayout root
 * holding a FrameLayout around a SwitchCompat, an edit image, a LinearLayout of icons and a name
 * label. inflate and inflateAttached inflate the layout and delegate to bind, which also accepts a
 * view inflated elsewhere. bind finds the five children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. The root itself is exposed twice, as rootView
 * and as rootLayout.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemSmartAutomaticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchCompat smartSwitch;

  @NonNull
  public final TextView nameTextView;

  public SceneItemSmartAutomaticBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout switchContainer, @NonNull ImageView editImageView,
      @NonNull LinearLayout iconsLayout, @NonNull LinearLayout rootLayout,
      @NonNull SwitchCompat smartSwitch, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.editImageView = editImageView;
    this.iconsLayout = iconsLayout;
    this.rootLayout = rootLayout;
    this.smartSwitch = smartSwitch;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneItemSmartAutomaticBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view, so it returns the layout's root and not the
    // parent. Adding to the parent is done on the next lines instead.
    View root = inflater.inflate(R.layout.scene_item_smart_automatic, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemSmartAutomaticBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with that view's id.
    int id;
    // id is updated before every lookup, so a break leaves the failing id behind. For example, if
    // fl_sw_item_smart_auto_container and iv_item_smart_automatic_edit are found but
    // ll_item_smart_automatic_icons is not, id exits as R.id.ll_item_smart_automatic_icons.
    missingId: {
      id = R.id.fl_sw_item_smart_auto_container;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_smart_automatic_edit;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.ll_item_smart_automatic_icons;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // This cast runs only after the first three children are found. A missing child among them
      // is therefore reported before a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sw_item_smart_automatic;
      SwitchCompat smartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smartSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_smart_automatic_name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout parameters, so the two fields always
      // hold the same view.
      return new SceneItemSmartAutomaticBinding(rootLayout, switchContainer,
          editImageView, iconsLayout, rootLayout, smartSwitch, nameTextView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}

/*
 * Binds the layout_not_ble_gps_permission_tips layout, whose FrameLayout root also serves as
 * container and holds an icon and a text view. inflate creates the view unattached, adds it to
 * parent only on request, and passes it to bind. bind finds the two children in order and builds
 * the binding, or throws a NullPointerException naming the first one that is missing.
 */
package cn.com.cynoro.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.iot.R;

import app.core.AppPaths4;

public final class LayoutNotBleGpsPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView bleHintIcon;

  @NonNull
  public final TextView permissionTipsText;

  public LayoutNotBleGpsPermissionTipsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView bleHintIcon,
      @NonNull TextView permissionTipsText) {
    this.rootView = rootView;
    this.container = container;
    this.bleHintIcon = bleHintIcon;
    this.permissionTipsText = permissionTipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotBleGpsPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotBleGpsPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without attaching; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_not_ble_gps_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotBleGpsPermissionTipsBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container
    FrameLayout container = (FrameLayout) rootView;

    // id keeps the last id looked up, so the exception below can name whichever view was missing.
    int id;
    missingId: {
      // If this lookup fails, the block is left before tv_permission_tips is searched for, so only
      // iv_ble_hint is reported.
      id = R.id.iv_ble_hint;
      ImageView bleHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleHintIcon == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      // rootView is passed both as the root and as container, since both refer to the same
      // FrameLayout.
      return new LayoutNotBleGpsPermissionTipsBinding((FrameLayout) rootView, container,
          bleHintIcon, permissionTipsText);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(AppPaths4.decode("", "").concat(missingId));
  }
}

/*
 * Binds the layout made of a FrameLayout root with an ImageView and three TextView children to
 * typed final fields. The two inflate overloads create the view tree and pass it to bind, and bind
 * can also wrap a tree that already exists. bind searches for the arrow, confirm, message and
 * title views in that order. It builds the binding only if each one is present and throws
 * otherwise, naming the first id it could not find.
 */
package cn.com.cynoro.ui.home.databinding;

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

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

/**
 * 添加设备引导页的布局
 */
public final class HomeLayoutAddDeviceGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This and the three TextView fields below point to descendants of root found by id, so they
   * belong to the same tree and are only valid while it lives.
   */
  @NonNull
  public final ImageView ivAddDeviceGuideArrow;

  @NonNull
  public final TextView tvAddDeviceGuideConfirm;

  @NonNull
  public final TextView tvAddDeviceGuideMsg;

  @NonNull
  public final TextView tvAddDeviceGuideTitle;

  public HomeLayoutAddDeviceGuideBinding(@NonNull FrameLayout root,
      @NonNull ImageView ivAddDeviceGuideArrow, @NonNull TextView tvAddDeviceGuideConfirm,
      @NonNull TextView tvAddDeviceGuideMsg, @NonNull TextView tvAddDeviceGuideTitle) {
    this.root = root;
    this.ivAddDeviceGuideArrow = ivAddDeviceGuideArrow;
    this.tvAddDeviceGuideConfirm = tvAddDeviceGuideConfirm;
    this.tvAddDeviceGuideMsg = tvAddDeviceGuideMsg;
    this.tvAddDeviceGuideTitle = tvAddDeviceGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_add_device_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAddDeviceGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: any null lookup breaks out with id still holding
    // that lookup's id. For example, if only tv_add_device_guide_msg is absent, the arrow and
    // confirm lookups succeed and id ends as R.id.tv_add_device_guide_msg.
    missingId: {
      id = R.id.iv_add_device_guide_arrow;
      ImageView ivAddDeviceGuideArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeviceGuideArrow == null) {
        break missingId;
      }

      id = R.id.tv_add_device_guide_confirm;
      TextView tvAddDeviceGuideConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceGuideConfirm == null) {
        break missingId;
      }

      id = R.id.tv_add_device_guide_msg;
      TextView tvAddDeviceGuideMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceGuideMsg == null) {
        break missingId;
      }

      id = R.id.tv_add_device_guide_title;
      TextView tvAddDeviceGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceGuideTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The unchecked cast requires the layout's
      // root element to be a FrameLayout.
      return new HomeLayoutAddDeviceGuideBinding((FrameLayout) rootView, ivAddDeviceGuideArrow,
          tvAddDeviceGuideConfirm, tvAddDeviceGuideMsg, tvAddDeviceGuideTitle);
    }
    // getResourceName turns the stored id into its package-qualified name, which is appended to
    // the message, so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

/*
 * Wraps the permission tips layout, a LinearLayout with one tips text view. inflate builds the
 * tree and bind checks for tv_permission_tips, throwing if it is absent. The root serves as both
 * rootView and contentLayout, so the two fields always refer to the same view.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.tool.R;

import app.core.StringDecoder;

public final class ToolLayoutRequestPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvPermissionTips;

  public ToolLayoutRequestPermissionTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned rather than the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_layout_request_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayoutRequestPermissionTipsBinding bind(@NonNull View rootView) {
    // The root itself is the content layout, and the cast fails with ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // A missing child breaks out with id still set to tv_permission_tips, which the code after the
    // block then names.
    missingId: {
      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The same root view is passed for both rootView and contentLayout.
      return new ToolLayoutRequestPermissionTipsBinding((LinearLayout) rootView, contentLayout,
          tvPermissionTips);
    }
    // The message ends with the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}

/*
 * Wraps the centered-text item layout, a ConstraintLayout with one TextView. inflate builds it,
 * and bind either returns the binding or throws if tv_content is absent.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.tool.R;

import app.core.StringDecoder;

/**
 * 内容居中的TextView
 */
public final class ToolItemTvCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ToolItemTvCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTvCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTvCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.tool_item_tv_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTvCenterBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block, and the id is looked up directly.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      // The message ends with the package-qualified resource name of tv_content.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException(StringDecoder.decode("",
          "").concat(missingId));
    }

    // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
    return new ToolItemTvCenterBinding((ConstraintLayout) rootView, tvContent);
  }
}

/*
 * Wraps the text toast layout, a FrameLayout holding one text view whose id is tv_icon_toast, the
 * same id used by the icon toast layout. inflate creates the tree and bind looks that child up
 * within this tree only, throwing if it is absent.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.tool.R;

import app.core.StringDecoder;

public final class ToolLayoutTvToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvIconToast;

  public ToolLayoutTvToastBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIconToast) {
    this.rootView = rootView;
    this.tvIconToast = tvIconToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutTvToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutTvToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_layout_tv_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayoutTvToastBinding bind(@NonNull View rootView) {
    // The lookup is limited to rootView's subtree, so the matching id in the icon toast layout
    // never interferes.
    TextView tvIconToast = ViewBindings.findChildViewById(rootView, R.id.tv_icon_toast);
    if (tvIconToast == null) {
      // The message ends with the package-qualified name of tv_icon_toast.
      String missingId = rootView.getResources().getResourceName(R.id.tv_icon_toast);
      throw new NullPointerException(StringDecoder.decode("",
          "").concat(missingId));
    }

    // The root cast requires the layout to start with a FrameLayout.
    return new ToolLayoutTvToastBinding((FrameLayout) rootView, tvIconToast);
  }
}

/*
 * Wraps the user privacy content layout. inflate builds the view tree, then bind looks up its one
 * required child, the privacy link text view, and throws at once if that child is absent. The root
 * LinearLayout serves as both rootView and contentLayout, so both fields point to the same view.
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

public final class ToolDialogUserPrivacyContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView privacyLink;

  public ToolDialogUserPrivacyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView privacyLink) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.privacyLink = privacyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.tool_dialog_user_privacy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogUserPrivacyContentBinding bind(@NonNull View rootView) {
    // The root itself doubles as the content layout. A root of any other type fails this cast with
    // ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this labelled block with id still holding the resource that
    // was looked up, so the code after the block can name it.
    missingId: {
      id = R.id.tv_privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      return new ToolDialogUserPrivacyContentBinding((LinearLayout) rootView, contentLayout,
          privacyLink);
    }
    // The exception message ends with the package-qualified resource name of the missing view,
    // here the one for tv_privacy_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}

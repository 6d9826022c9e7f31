/*
 * Wraps the dialog_user_privacy_content layout in a view binding whose root LinearLayout also
 * serves as container and which holds the tv_privacy_link text view. inflate always inflates
 * unattached, adds the view to parent only on request, and then calls bind. bind looks up the
 * single text view and either builds the binding or throws.
 */
package cn.com.cynoro.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.iot.R;

import app.core.AppPaths4;

public final class DialogUserPrivacyContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView privacyLinkText;

  public DialogUserPrivacyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView privacyLinkText) {
    this.rootView = rootView;
    this.container = container;
    this.privacyLinkText = privacyLinkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets its layout params apply. Because the view is then added
    // by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_privacy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyContentBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.tv_privacy_link;
    // findChildViewById searches the descendants of rootView, and it returns null when no
    // descendant has this id.
    TextView privacyLinkText = ViewBindings.findChildViewById(rootView, id);
    if (privacyLinkText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message ends with the full resource name of the missing id, so a layout mismatch fails
      // at once and names the view.
      throw new NullPointerException(AppPaths4.decode("", "").concat(missingId));
    }

    return new DialogUserPrivacyContentBinding((LinearLayout) rootView, container,
        privacyLinkText);
  }
}

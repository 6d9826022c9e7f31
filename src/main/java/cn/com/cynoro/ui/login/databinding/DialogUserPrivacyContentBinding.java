/*
 * Wraps the privacy dialog content layout. inflate builds the view tree, and bind finds the single
 * link text view under the root. It returns a holder for both views, or throws when the link view
 * is absent.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.login.R;

import app.core.LoginPaths;

public final class DialogUserPrivacyContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPrivacyLink;

  public DialogUserPrivacyContentBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPrivacyLink) {
    this.root = root;
    this.tvPrivacyLink = tvPrivacyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached here, so root is the inflated
    // view itself and not the parent. Attaching afterwards needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_privacy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the view id that was not found.
    missingId: {
      id = R.id.tv_privacy_link;
      TextView tvPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLink == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogUserPrivacyContentBinding((LinearLayout) rootView, tvPrivacyLink);
    }
    // Turns the numeric id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LoginPaths.decode("",
        "").concat(missingId));
  }
}

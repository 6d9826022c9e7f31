/*
 * Wraps ota_layout_updating, a LinearLayout root with a ProgressBar and three TextViews for title,
 * content and tips, giving typed access to each. inflate builds the tree and passes its root to
 * bind; bind finds the four children in order and either constructs the binding or throws, so a
 * returned instance never holds a null view. contentLayout refers to the same LinearLayout as
 * rootView, and the binding sets no progress or text itself.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutUpdatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView updateTipsText;

  @NonNull
  public final TextView updatingTitleText;

  public OtaLayoutUpdatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView updateContentText, @NonNull TextView updateTipsText,
      @NonNull TextView updatingTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.updateContentText = updateContentText;
    this.updateTipsText = updateTipsText;
    this.updatingTitleText = updatingTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaLayoutUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater gets false, and parent.addView runs only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ota_layout_updating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaLayoutUpdatingBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      // contentLayout is taken from the root before any lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // pb_ota is checked first, so a missing progress bar is reported even when text views are
      // missing too.
      id = R.id.pb_ota;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView updateTipsText = ViewBindings.findChildViewById(rootView, id);
      if (updateTipsText == null) {
        break missingId;
      }

      id = R.id.tv_updating_title;
      TextView updatingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (updatingTitleText == null) {
        break missingId;
      }

      return new OtaLayoutUpdatingBinding((LinearLayout) rootView, contentLayout, progressBar,
          updateContentText, updateTipsText, updatingTitleText);
    }
    // Reached only by a break; id then names the child whose lookup returned null, for example
    // tv_updating_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

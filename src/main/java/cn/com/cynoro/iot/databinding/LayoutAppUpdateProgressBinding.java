/*
 * Binds the layout_app_update_progress layout: a LinearLayout root with a progress bar and two
 * text views. inflate creates the view unattached and adds it to parent only on request, then bind
 * resolves the three children by id. If any child is missing, bind throws a NullPointerException
 * that names the first absent id. Lookups run in a fixed order, and each one sets id before it
 * searches.
 */
package cn.com.cynoro.iot.databinding;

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

import cn.com.cynoro.iot.R;

import app.core.AppPaths4;

public final class LayoutAppUpdateProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView versionText;

  public LayoutAppUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadProgressText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadProgressText = downloadProgressText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the view is added only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_app_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    missingId: {
      // The first lookup; if it fails, the block is left with this id, and neither text view is
      // searched for.
      id = R.id.app_update_down_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_app_update_down_progress;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      // Last check; only after it succeeds are all three references known to be non-null.
      id = R.id.tv_app_update_down_progress_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAppUpdateProgressBinding((LinearLayout) rootView, downloadProgress,
          downloadProgressText, versionText);
    }
    // Reached only by a break, and id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(AppPaths4.decode("", "").concat(missingId));
  }
}

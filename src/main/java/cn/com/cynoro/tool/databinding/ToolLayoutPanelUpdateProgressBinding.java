/*
 * Binds the update download progress panel: a LinearLayout root holding a cancel button, a
 * download-in-background button, a CircleProgress ring and a failure icon. inflate creates the
 * tree and passes it to bind. bind looks up the four children in that fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.tool.R;

import com.github.ring.CircleProgress;

import app.core.StringDecoder;

/**
 * APP下载进度条.
 */

public final class ToolLayoutPanelUpdateProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCancelDownload;

  @NonNull
  public final Button btDownloadBackground;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final ImageView ivDownloadFail;

  public ToolLayoutPanelUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelDownload, @NonNull Button btDownloadBackground,
      @NonNull CircleProgress circleProgressBar, @NonNull ImageView ivDownloadFail) {
    this.rootView = rootView;
    this.btCancelDownload = btCancelDownload;
    this.btDownloadBackground = btDownloadBackground;
    this.circleProgressBar = circleProgressBar;
    this.ivDownloadFail = ivDownloadFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutPanelUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutPanelUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the panel's own root. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.tool_layout_panel_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayoutPanelUpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before its lookup, so a break leaves id pointing at the
    // missing view. For example, if the cancel button exists but bt_download_background does not,
    // id holds bt_download_background and the later checks never run.
    missingId: {
      id = R.id.bt_cancel_download;
      Button btCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (btCancelDownload == null) {
        break missingId;
      }

      id = R.id.bt_download_background;
      Button btDownloadBackground = ViewBindings.findChildViewById(rootView, id);
      if (btDownloadBackground == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      // The lookup's type is inferred from the assignment, so a view of another class under
      // circleProgressBar fails here with ClassCastException.
      CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_download_fail;
      ImageView ivDownloadFail = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadFail == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new ToolLayoutPanelUpdateProgressBinding((LinearLayout) rootView, btCancelDownload,
          btDownloadBackground, circleProgressBar, ivDownloadFail);
    }
    // Builds the exception message from the package-qualified name of whichever id was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}

/*
 * Wraps ota_layout_fail, a ConstraintLayout root with a failure icon and message text. inflate
 * passes the new root to bind, and bind resolves the icon, then the text, and builds an instance
 * whose failLayout is the same object as rootView.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView failIcon;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final TextView failText;

  public OtaLayoutFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView failIcon, @NonNull ConstraintLayout failLayout,
      @NonNull TextView failText) {
    this.rootView = rootView;
    this.failIcon = failIcon;
    this.failLayout = failLayout;
    this.failText = failText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaLayoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards, so the value handed to
    // bind, and later returned by getRoot, is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.ota_layout_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaLayoutFailBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      id = R.id.iv_get_ota_fail;
      AppCompatImageView failIcon = ViewBindings.findChildViewById(rootView, id);
      if (failIcon == null) {
        break missingId;
      }

      // Here the root cast runs only after the icon was found, so a missing icon is reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout failLayout = (ConstraintLayout) rootView;

      id = R.id.tv_get_ota_fail;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      return new OtaLayoutFailBinding((ConstraintLayout) rootView, failIcon, failLayout, failText);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_get_ota_fail
    // when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

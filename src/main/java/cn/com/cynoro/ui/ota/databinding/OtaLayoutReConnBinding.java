/*
 * Binds a ConstraintLayout with one TextView as a plain ViewBinding, without data-binding state.
 * bind looks the text view up by id under the given root and fails at once when it is absent, so a
 * returned binding always holds a non-null tvTip.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutReConnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  public OtaLayoutReConnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutReConnBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tip;
    // The search covers only the root's descendants, per ViewBindings.findChildViewById.
    TextView tvTip = ViewBindings.findChildViewById(rootView, id);
    if (tvTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The exception message ends with the missing view's full resource name.
      throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
    }
    // rootView must be a ConstraintLayout or this cast throws ClassCastException.
    return new OtaLayoutReConnBinding((ConstraintLayout) rootView, tvTip);
  }
}

/*
 * Binds the layout made of a ConstraintLayout root with one ImageView and one TextView to typed
 * fields. inflate creates the tree and passes it to bind. bind finds iv_empty and then tv_empty,
 * and throws a NullPointerException naming whichever of them is missing first.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  public HomeLayoutEmptyBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty) {
    this.root = root;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and its layout_* attributes get
    // no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after inflation.
    View root = inflater.inflate(R.layout.home_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was
    // missing. If both views are absent, it names iv_empty, because the search stops there.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new HomeLayoutEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvEmpty);
    }
    // Only runs after a break; the resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

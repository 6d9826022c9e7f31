/*
 * Gives typed access to the share-remark edit dialog: its root LinearLayout and a single EditText.
 * Both inflate overloads end in bind, which looks up the EditText by id and throws when it is
 * absent, so a returned binding never holds a null view.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetDialogShareRemarkEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText remarkEdit;

  public ConfignetDialogShareRemarkEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkEdit) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogShareRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogShareRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's own root; a given parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.confignet_dialog_share_remark_edit, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogShareRemarkEditBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.et_share_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ConfignetDialogShareRemarkEditBinding((LinearLayout) rootView, remarkEdit);
    }
    // The only way here is the break, so id is R.id.et_share_remark, and its full resource name is
    // appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(resourceName));
  }
}

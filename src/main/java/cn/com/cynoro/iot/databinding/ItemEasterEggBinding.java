/*
 * Binds the item_easter_egg layout: a ConstraintLayout root holding one check icon and four text
 * views. inflate creates the view unattached, optionally adds it to parent, and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all five are
 * found. Each lookup stores its id before searching, so a failed search breaks out of the labeled
 * block with that id still set, and the thrown exception names it.
 */
package cn.com.cynoro.iot.databinding;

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

import cn.com.cynoro.iot.R;

import app.core.AppPaths4;

public final class ItemEasterEggBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openAddressText;

  @NonNull
  public final TextView wsAddressText;

  public ItemEasterEggBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView addressText, @NonNull TextView nameText, @NonNull TextView openAddressText,
      @NonNull TextView wsAddressText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.addressText = addressText;
    this.nameText = nameText;
    this.openAddressText = openAddressText;
    this.wsAddressText = wsAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasterEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though the view is not attached here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_easter_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasterEggBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // If iv_check is found but tv_address is not, id still holds tv_address when the block is
      // left, so that is the id reported.
      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_open_address;
      TextView openAddressText = ViewBindings.findChildViewById(rootView, id);
      if (openAddressText == null) {
        break missingId;
      }

      id = R.id.tv_ws_address;
      TextView wsAddressText = ViewBindings.findChildViewById(rootView, id);
      if (wsAddressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemEasterEggBinding((ConstraintLayout) rootView, checkIcon, addressText, nameText,
          openAddressText, wsAddressText);
    }
    // Only a break reaches this point; getResourceName gives the full package-qualified name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(AppPaths4.decode("", "").concat(missingId));
  }
}

/*
 * Binds the list-item layout, which holds a check box, two AppCompatImageView children and a
 * TextView, to typed final fields. Both inflate overloads end in bind, and bind can also be given
 * a view that was inflated elsewhere. bind looks up every child by id in a fixed order and returns
 * a binding only if all four are found; otherwise it throws.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

/**
 * Each reference is set once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class HomeItemMatterDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivMatterDevice;

  @NonNull
  public final AppCompatImageView ivMatterLogo;

  @NonNull
  public final TextView tvMatterDeviceName;

  public HomeItemMatterDeviceBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbSelect,
      @NonNull AppCompatImageView ivMatterDevice, @NonNull AppCompatImageView ivMatterLogo,
      @NonNull TextView tvMatterDeviceName) {
    this.root = root;
    this.cbSelect = cbSelect;
    this.ivMatterDevice = ivMatterDevice;
    this.ivMatterLogo = ivMatterLogo;
    this.tvMatterDeviceName = tvMatterDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeItemMatterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMatterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView lets the parent shape the root's layout params
    // without attaching it yet; when attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.home_item_matter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMatterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id names
    // the first child that was not found and no later lookups are tried.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_matter_device;
      AppCompatImageView ivMatterDevice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMatterDevice == null) {
        break missingId;
      }

      id = R.id.iv_matter_logo;
      AppCompatImageView ivMatterLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMatterLogo == null) {
        break missingId;
      }

      id = R.id.tv_matter_device_name;
      TextView tvMatterDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatterDeviceName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a ConstraintLayout throws
      // ClassCastException instead of the exception below.
      return new HomeItemMatterDeviceBinding((ConstraintLayout) rootView, cbSelect, ivMatterDevice,
          ivMatterLogo, tvMatterDeviceName);
    }
    // Reached only through a break. The message ends with the full resource name of the missing
    // id, for example one ending in id/iv_matter_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

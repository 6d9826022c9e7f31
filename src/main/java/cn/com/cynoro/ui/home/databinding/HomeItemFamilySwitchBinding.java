package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeItemFamilySwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFamilySwitchCheck;

  @NonNull
  public final TextView tvFamilyOwner;

  @NonNull
  public final TextView tvFamilySwitchName;

  public HomeItemFamilySwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFamilySwitchCheck, @NonNull TextView tvFamilyOwner,
      @NonNull TextView tvFamilySwitchName) {
    this.rootView = rootView;
    this.ivFamilySwitchCheck = ivFamilySwitchCheck;
    this.tvFamilyOwner = tvFamilyOwner;
    this.tvFamilySwitchName = tvFamilySwitchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFamilySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's LayoutParams apply to the root without
    // adding it. The explicit addView then attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_family_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFamilySwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if both tv_family_owner and
      // tv_family_switch_name are absent, only tv_family_owner is named, because the block exits
      // at the first miss.
      id = R.id.iv_family_switch_check;
      ImageView ivFamilySwitchCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilySwitchCheck == null) {
        break missingId;
      }

      id = R.id.tv_family_owner;
      TextView tvFamilyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyOwner == null) {
        break missingId;
      }

      id = R.id.tv_family_switch_name;
      TextView tvFamilySwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilySwitchName == null) {
        break missingId;
      }

      return new HomeItemFamilySwitchBinding((LinearLayout) rootView, ivFamilySwitchCheck,
          tvFamilyOwner, tvFamilySwitchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder2.decode result with the full resource name from
    // getResourceName appended.
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

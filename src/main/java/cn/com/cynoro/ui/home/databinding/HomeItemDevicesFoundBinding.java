/*
 * Holds typed references to the views of the home_item_devices_found layout: a LinearLayout root
 * with one ImageView and one TextView located by id. Both inflate overloads create the view tree
 * and hand it to bind. bind can also be called on a tree inflated elsewhere. An instance is only
 * constructed after every child lookup succeeds, so its fields are never null when built through
 * bind.
 */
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

public final class HomeItemDevicesFoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemDevicesFound;

  @NonNull
  public final TextView tvItemDevicesFoundName;

  public HomeItemDevicesFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemDevicesFound, @NonNull TextView tvItemDevicesFoundName) {
    this.rootView = rootView;
    this.ivItemDevicesFound = ivItemDevicesFound;
    this.tvItemDevicesFoundName = tvItemDevicesFoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDevicesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDevicesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching happens by hand just below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_devices_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDevicesFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding exactly the id that
    // failed, and the code after the block turns that id into a name.
    missingId: {
      id = R.id.iv_item_devices_found;
      ImageView ivItemDevicesFound = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDevicesFound == null) {
        break missingId;
      }

      id = R.id.tv_item_devices_found_name;
      TextView tvItemDevicesFoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDevicesFoundName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new HomeItemDevicesFoundBinding((LinearLayout) rootView, ivItemDevicesFound,
          tvItemDevicesFoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}

/*
 * Binds an item layout's icon and three text views to typed fields, either by inflating the layout
 * or by wrapping a view that is already inflated. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. The returned object holds final references that callers
 * reuse instead of repeating lookups. A missing child stops binding with a NullPointerException
 * that names the resource of the first id not found.
 */
package cn.com.cynoro.ui.config.net.databinding;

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

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetItemBleDiagnoseDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBleDiagnoseIcon;

  @NonNull
  public final TextView tvBleDiagnoseMac;

  @NonNull
  public final TextView tvBleDiagnoseName;

  @NonNull
  public final TextView tvBleDiagnoseRssi;

  public ConfignetItemBleDiagnoseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBleDiagnoseIcon, @NonNull TextView tvBleDiagnoseMac,
      @NonNull TextView tvBleDiagnoseName, @NonNull TextView tvBleDiagnoseRssi) {
    this.rootView = rootView;
    this.ivBleDiagnoseIcon = ivBleDiagnoseIcon;
    this.tvBleDiagnoseMac = tvBleDiagnoseMac;
    this.tvBleDiagnoseName = tvBleDiagnoseName;
    this.tvBleDiagnoseRssi = tvBleDiagnoseRssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetItemBleDiagnoseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, and the root is inflated with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetItemBleDiagnoseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the returned view the item root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.confignet_item_ble_diagnose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetItemBleDiagnoseDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_ble_diagnose_icon;
      ImageView ivBleDiagnoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBleDiagnoseIcon == null) {
        break missingId;
      }

      id = R.id.tv_ble_diagnose_mac;
      TextView tvBleDiagnoseMac = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDiagnoseMac == null) {
        break missingId;
      }

      id = R.id.tv_ble_diagnose_name;
      TextView tvBleDiagnoseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDiagnoseName == null) {
        break missingId;
      }

      id = R.id.tv_ble_diagnose_rssi;
      TextView tvBleDiagnoseRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDiagnoseRssi == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ConfignetItemBleDiagnoseDeviceBinding((ConstraintLayout) rootView,
          ivBleDiagnoseIcon, tvBleDiagnoseMac, tvBleDiagnoseName, tvBleDiagnoseRssi);
    }
    // For example, if the icon was found but the mac text view was not, id still holds the mac id
    // here, and the name and rssi views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

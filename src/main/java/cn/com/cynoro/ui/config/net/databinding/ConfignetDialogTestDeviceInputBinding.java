/*
 * Gives typed access to the test-device input dialog: its root LinearLayout and two ClearEditText
 * fields, one for device id and one for product id. Both inflate overloads end in bind, which
 * looks up the device-id field and then the product-id field. bind throws at the first absent
 * view, so a returned binding holds both fields.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetDialogTestDeviceInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText deviceIdEdit;

  @NonNull
  public final ClearEditText productIdEdit;

  public ConfignetDialogTestDeviceInputBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText deviceIdEdit, @NonNull ClearEditText productIdEdit) {
    this.rootView = rootView;
    this.deviceIdEdit = deviceIdEdit;
    this.productIdEdit = productIdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogTestDeviceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogTestDeviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned root the inflated LinearLayout, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.confignet_dialog_test_device_input, parent, false);
    // With attachToParent true the parent must be non-null; the one-argument overload avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogTestDeviceInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.et_test_device_id;
      ClearEditText deviceIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdEdit == null) {
        break missingId;
      }

      id = R.id.et_test_product_id;
      ClearEditText productIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (productIdEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type raises
      // ClassCastException.
      return new ConfignetDialogTestDeviceInputBinding((LinearLayout) rootView, deviceIdEdit,
          productIdEdit);
    }
    // id is the failed lookup. For example, if et_test_device_id is found but et_test_product_id
    // is not, id is R.id.et_test_product_id, and its full resource name is appended to the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(resourceName));
  }
}

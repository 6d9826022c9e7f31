/*
 * Wraps an inflated layout whose root is a TransformersTipLinearLayout and keeps a reference to
 * its one RecyclerView. Both inflate overloads end in bind, which looks the child up by id and
 * throws with the resource name when it is absent.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;
import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetPopupResetDeviceSwitchBinding implements ViewBinding {
  @NonNull
  public final TransformersTipLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ConfignetPopupResetDeviceSwitchBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ConfignetPopupResetDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetPopupResetDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view only when attachToParent is true; parent must be
    // non-null in that case for addView to work.
    View root = inflater.inflate(R.layout.confignet_popup_reset_device_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetPopupResetDeviceSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_popup_reset_device_switch_way;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a TransformersTipLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ConfignetPopupResetDeviceSwitchBinding((TransformersTipLinearLayout) rootView,
          recyclerView);
    }
    // Reached only when the lookup returned null; id still holds the child id, and it is turned
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(missingId));
  }
}

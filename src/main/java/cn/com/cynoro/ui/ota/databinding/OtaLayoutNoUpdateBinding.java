/*
 * Wraps ota_layout_no_update, a LinearLayout root with a RecyclerView and three version TextViews,
 * each a final field. inflate produces the view tree and bind resolves the four children in fixed
 * order, so a binding exists only when all are present. contentLayout is the root itself under a
 * second name, and getRoot returns that same LinearLayout. The binding sets no adapter or layout
 * manager on the RecyclerView; it only holds the reference.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutNoUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView otaRecyclerView;

  @NonNull
  public final TextView lastVersionText;

  @NonNull
  public final TextView mcuVersionText;

  @NonNull
  public final TextView wifiVersionText;

  public OtaLayoutNoUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView otaRecyclerView,
      @NonNull TextView lastVersionText, @NonNull TextView mcuVersionText,
      @NonNull TextView wifiVersionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.otaRecyclerView = otaRecyclerView;
    this.lastVersionText = lastVersionText;
    this.mcuVersionText = mcuVersionText;
    this.wifiVersionText = wifiVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutNoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaLayoutNoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the return value the inflated root,
    // which bind needs as a LinearLayout.
    View root = inflater.inflate(R.layout.ota_layout_no_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaLayoutNoUpdateBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Checks go rv_not_ota, tv_last_version, tv_mcu_version, tv_wifi_version; the first null
      // leaves the block with id at that entry.
      id = R.id.rv_not_ota;
      RecyclerView otaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otaRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_last_version;
      TextView lastVersionText = ViewBindings.findChildViewById(rootView, id);
      if (lastVersionText == null) {
        break missingId;
      }

      id = R.id.tv_mcu_version;
      TextView mcuVersionText = ViewBindings.findChildViewById(rootView, id);
      if (mcuVersionText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_version;
      TextView wifiVersionText = ViewBindings.findChildViewById(rootView, id);
      if (wifiVersionText == null) {
        break missingId;
      }

      return new OtaLayoutNoUpdateBinding((LinearLayout) rootView, contentLayout, otaRecyclerView,
          lastVersionText, mcuVersionText, wifiVersionText);
    }
    // For example, a layout lacking only tv_wifi_version arrives here with id equal to
    // R.id.tv_wifi_version, and that resource name is appended to the OtaPaths.decode prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

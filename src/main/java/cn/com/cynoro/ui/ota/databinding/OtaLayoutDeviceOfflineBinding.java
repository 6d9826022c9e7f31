/*
 * Wraps the ota_layout_device_offline layout, whose ConstraintLayout root holds a logo image and a
 * tips TextView, exposing each as a final field. inflate builds the view tree and passes its root
 * to bind, which checks the children in a fixed order and either returns the filled binding or
 * throws. containerLayout and rootView hold the same object, so either can stand for the whole
 * layout.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaLayoutDeviceOfflineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView offlineLogo;

  @NonNull
  public final TextView tipsText;

  public OtaLayoutDeviceOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView offlineLogo,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.offlineLogo = offlineLogo;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaLayoutDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaLayoutDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding to parent happens afterwards only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.ota_layout_device_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaLayoutDeviceOfflineBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      // This cast throws ClassCastException before any child lookup if the given root is not a
      // ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_device_offline_logo;
      AppCompatImageView offlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (offlineLogo == null) {
        break missingId;
      }

      // Lookups run in field order, so if both children are missing the message names
      // iv_device_offline_logo, the first one checked.
      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new OtaLayoutDeviceOfflineBinding((ConstraintLayout) rootView, containerLayout,
          offlineLogo, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

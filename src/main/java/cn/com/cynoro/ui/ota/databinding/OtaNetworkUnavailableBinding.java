/*
 * Wraps ota_network_unavailable, a ConstraintLayout root with an icon, a go-settings text and a
 * message text, exposing each as a field. Either inflate overload inflates the layout and then
 * calls bind, which is also usable alone on an existing view of that layout. bind checks the icon,
 * casts the root to containerLayout, then checks the two texts, and returns the binding only if
 * every lookup succeeded.
 */
package cn.com.cynoro.ui.ota.databinding;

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

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaNetworkUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView goSettingsText;

  @NonNull
  public final TextView networkUnavailableText;

  public OtaNetworkUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView networkIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView goSettingsText, @NonNull TextView networkUnavailableText) {
    this.rootView = rootView;
    this.networkIcon = networkIcon;
    this.containerLayout = containerLayout;
    this.goSettingsText = goSettingsText;
    this.networkUnavailableText = networkUnavailableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the result is the layout root; the later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ota_network_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaNetworkUnavailableBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      id = R.id.iv_network_unavailable;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      // Casting after the icon check means a missing icon is reported before a
      // non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // tv_go_settings is checked before tv_network_unavailable, so if both are missing the
      // exception names tv_go_settings.
      id = R.id.tv_go_settings;
      TextView goSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (goSettingsText == null) {
        break missingId;
      }

      id = R.id.tv_network_unavailable;
      TextView networkUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableText == null) {
        break missingId;
      }

      return new OtaNetworkUnavailableBinding((ConstraintLayout) rootView, networkIcon,
          containerLayout, goSettingsText, networkUnavailableText);
    }
    // The resource name has the form package:id/entry and is appended to whatever OtaPaths.decode
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}

/*
 * Wraps the scene_layout_record_empty layout, whose binding exposes only its ConstraintLayout root
 * and no child views. inflate and inflateAttached inflate the layout and pass it to bind. bind
 * only checks the root and casts it.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneLayoutRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SceneLayoutRecordEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneLayoutRecordEmptyBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not allowed to attach; the optional
    // addView comes next.
    View root = inflater.inflate(R.layout.scene_layout_record_empty, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLayoutRecordEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException(StringUtils.decode("", ""));
    }

    // Any root that is not a ConstraintLayout throws ClassCastException.
    return new SceneLayoutRecordEmptyBinding((ConstraintLayout) rootView);
  }
}

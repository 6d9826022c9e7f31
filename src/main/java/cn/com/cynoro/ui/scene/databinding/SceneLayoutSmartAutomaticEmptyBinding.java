/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views. bind casts the given
 * view directly, so passing any other view type throws ClassCastException.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SceneLayoutSmartAutomaticEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SceneLayoutSmartAutomaticEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutSmartAutomaticEmptyBinding bind(@NonNull View rootView) {
    return new SceneLayoutSmartAutomaticEmptyBinding((LinearLayout) rootView);
  }
}

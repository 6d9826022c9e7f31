/*
 * Gives typed access to a layout made of just a root LinearLayout. bind wraps the given view by
 * casting it, so a view that is not a LinearLayout fails with ClassCastException.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SceneLayoutSmartManualEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SceneLayoutSmartManualEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLayoutSmartManualEmptyBinding bind(@NonNull View rootView) {
    return new SceneLayoutSmartManualEmptyBinding((LinearLayout) rootView);
  }
}

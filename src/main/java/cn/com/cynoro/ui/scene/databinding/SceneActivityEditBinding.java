/*
 * Base binding for the scene edit screen, holding the text views for the scene name, settings and
 * style plus the style icon, all set once through the constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SceneActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView sceneNameVal;

  @NonNull
  public final TextView sceneSettingsVal;

  @NonNull
  public final TextView sceneStyleVal;

  @NonNull
  public final ImageView styleIcon;

  /**
   * The four views are stored in parameter order; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public SceneActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sceneNameVal, TextView sceneSettingsVal, TextView sceneStyleVal, ImageView styleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneNameVal = sceneNameVal;
    this.sceneSettingsVal = sceneSettingsVal;
    this.sceneStyleVal = sceneStyleVal;
    this.styleIcon = styleIcon;
  }
}

/*
 * Keeps final references to an EditText and an ImageView from one inflated layout. A concrete
 * subclass finds both views and passes them to the constructor once, so callers reach them through
 * the public fields.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SceneActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRelationSceneNameVal;

  @NonNull
  public final ImageView ivAddScene;

  public SceneActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRelationSceneNameVal, ImageView ivAddScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRelationSceneNameVal = etRelationSceneNameVal;
    this.ivAddScene = ivAddScene;
  }
}

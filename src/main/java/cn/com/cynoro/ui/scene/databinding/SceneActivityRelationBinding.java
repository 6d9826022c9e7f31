/*
 * Base binding for the scene relation screen, exposing its single list of manual scenes, set once
 * through the constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SceneActivityRelationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView manualSceneList;

  public SceneActivityRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView manualSceneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manualSceneList = manualSceneList;
  }
}

/*
 * Holds final, typed references to the RecyclerView and EasyTitleBar of one inflated layout. A
 * concrete subclass locates both views and hands them to the constructor, after which callers read
 * the public fields instead of searching by id.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class SceneActivitySceneTaskMetedataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyTitleBar titleBar;

  public SceneActivitySceneTaskMetedataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EasyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}

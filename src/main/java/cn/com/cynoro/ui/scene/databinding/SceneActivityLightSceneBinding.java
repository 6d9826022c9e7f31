/*
 * Base binding for the light scene screen. It exposes the toolbar, background image, scene name
 * and description texts, the condition and task lists, and the add button. The constructor sets
 * all seven fields once.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SceneActivityLightSceneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RecyclerView conditionList;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView sceneNameDesc;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final Toolbar titleBar;

  /**
   * The parameters arrive in alphabetical field order, which differs from their slot order in the
   * layout mapping done by the subclass.
   */
  public SceneActivityLightSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, ImageView bgImage, RecyclerView conditionList, TextView sceneName, TextView sceneNameDesc, RecyclerView taskList, Toolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bgImage = bgImage;
    this.conditionList = conditionList;
    this.sceneName = sceneName;
    this.sceneNameDesc = sceneNameDesc;
    this.taskList = taskList;
    this.titleBar = titleBar;
  }
}

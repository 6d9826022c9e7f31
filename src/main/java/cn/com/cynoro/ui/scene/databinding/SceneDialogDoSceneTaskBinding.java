/*
 * Typed handle for the scene-run dialog layout, exposing a close button, a task list and a title
 * as final fields set once in the constructor. Every static factory ends in ViewDataBinding, with
 * R.layout.scene_dialog_do_scene_task: new trees go through inflateInternal and existing views
 * through bind. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so
 * the deprecated component-taking forms carry the work.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.scene.R;

public abstract class SceneDialogDoSceneTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCloseDoScene;

  @NonNull
  public final RecyclerView rvSceneTask;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass mapped views in the order btCloseDoScene, rvSceneTask, tvTitle.
   */
  public SceneDialogDoSceneTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btCloseDoScene, RecyclerView rvSceneTask,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCloseDoScene = btCloseDoScene;
    this.rvSceneTask = rvSceneTask;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneDialogDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneDialogDoSceneTaskBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDialogDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal builds the view tree and the matching binding in one
    // step.
    return ViewDataBinding.<SceneDialogDoSceneTaskBinding>inflateInternal(inflater, R.layout.scene_dialog_do_scene_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneDialogDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<SceneDialogDoSceneTaskBinding>inflateInternal(inflater, R.layout.scene_dialog_do_scene_task, null, false, component);
  }

  @Deprecated
  public static SceneDialogDoSceneTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; binding a view from another layout would break this cast.
    return (SceneDialogDoSceneTaskBinding)bind(component, view, R.layout.scene_dialog_do_scene_task);
  }

  @NonNull
  public static SceneDialogDoSceneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, equivalent to inflate(inflater, null, false) with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares typed fields for the scene_item_scene_task_mete_data data-binding layout: a checkbox,
 * an arrow image and two text labels for a function's name and content. The fields are set through
 * the constructor, and the subclass that fills them is created by the data-binding machinery from
 * the layout id. Each public factory routes into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. inflate goes through inflateDetachedWithComponent, inflateAttached through
 * inflateWithComponent and bind through bindWithComponent, and each supplies DataBindingUtil's
 * default component when the caller gives none.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scene.R;

public abstract class SceneItemSceneTaskMeteDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView functionContentTextView;

  @NonNull
  public final TextView functionNameTextView;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable local fields the
   * binding tracks.
   */
  public SceneItemSceneTaskMeteDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, AppCompatImageView arrowImageView,
      TextView functionContentTextView, TextView functionNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.arrowImageView = arrowImageView;
    this.functionContentTextView = functionContentTextView;
    this.functionNameTextView = functionNameTextView;
  }

  @NonNull
  public static SceneItemSceneTaskMeteDataBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the same as inflateWithComponent, but it uses the component registered as the
    // default in DataBindingUtil.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SceneItemSceneTaskMeteDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneItemSceneTaskMeteDataBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and, if attachToParent is true, adds it to parent.
    // It then returns the binding created for that layout, which is cast to this type.
    return ((SceneItemSceneTaskMeteDataBinding)ViewDataBinding.<SceneItemSceneTaskMeteDataBinding>inflateInternal(inflater, R.layout.scene_item_scene_task_mete_data, parent, attachToParent, component));
  }

  @Deprecated
  @NonNull
  public static SceneItemSceneTaskMeteDataBinding inflateDetachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and a false attach flag makes this a detached inflate. The caller must
    // add the returned root to a view hierarchy itself.
    return ((SceneItemSceneTaskMeteDataBinding)ViewDataBinding.<SceneItemSceneTaskMeteDataBinding>inflateInternal(inflater, R.layout.scene_item_scene_task_mete_data, null, false, component));
  }

  @Deprecated
  public static SceneItemSceneTaskMeteDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an existing view, checked against this layout
    // id.
    return (SceneItemSceneTaskMeteDataBinding)ViewDataBinding.bind(component, view, R.layout.scene_item_scene_task_mete_data);
  }

  @NonNull
  public static SceneItemSceneTaskMeteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This detached inflate uses the default component, so the result is not added to any parent.
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

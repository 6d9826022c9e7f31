/*
 * Typed handle for the rename-scene dialog layout: a title, an input field, a tips label and two
 * buttons, held in final fields assigned once by the constructor. Each factory chains to
 * inflateInternal or ViewDataBinding.bind with R.layout.scene_dialog_edit_scene_name. Overloads
 * without a component use DataBindingUtil's default one.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scene.R;

public abstract class SceneDialogEditSceneNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView tvInputTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two Buttons come first, so a subclass that swapped them would still compile but would put
   * each button in the other's field.
   */
  public SceneDialogEditSceneNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btLeft, Button btRight, EditText etInputContent,
      TextView tvInputTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.etInputContent = etInputContent;
    this.tvInputTips = tvInputTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneDialogEditSceneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the parent that receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneDialogEditSceneNameBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDialogEditSceneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument variant below, and both hand the
    // layout id to inflateInternal.
    return ViewDataBinding.<SceneDialogEditSceneNameBinding>inflateInternal(inflater, R.layout.scene_dialog_edit_scene_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneDialogEditSceneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached tree with no parent layout params.
    return ViewDataBinding.<SceneDialogEditSceneNameBinding>inflateInternal(inflater, R.layout.scene_dialog_edit_scene_name, null, false, component);
  }

  @Deprecated
  public static SceneDialogEditSceneNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding; the cast expects this layout's binding.
    return (SceneDialogEditSceneNameBinding)bind(component, view, R.layout.scene_dialog_edit_scene_name);
  }

  @NonNull
  public static SceneDialogEditSceneNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

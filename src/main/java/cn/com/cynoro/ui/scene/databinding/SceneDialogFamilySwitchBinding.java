/*
 * Typed handle for the family-switch dialog layout, with a list and a text view that are both
 * final and set once by the constructor. inflate overloads end in inflateInternal and bind
 * overloads in ViewDataBinding.bind, each with R.layout.scene_dialog_family_switch. Forms without
 * a component supply DataBindingUtil's default one.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.scene.R;

public abstract class SceneDialogFamilySwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount goes to the base class unchanged; recyclerView and textView are stored as
   * given.
   */
  public SceneDialogFamilySwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static SceneDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneDialogFamilySwitchBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which creates both the views and the binding.
    return ViewDataBinding.<SceneDialogFamilySwitchBinding>inflateInternal(inflater, R.layout.scene_dialog_family_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<SceneDialogFamilySwitchBinding>inflateInternal(inflater, R.layout.scene_dialog_family_switch, null, false, component);
  }

  @Deprecated
  public static SceneDialogFamilySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from scene_dialog_family_switch.
    return (SceneDialogFamilySwitchBinding)bind(component, view, R.layout.scene_dialog_family_switch);
  }

  @NonNull
  public static SceneDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument shortcut, the same as passing a null parent and false with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the typed handle for the add-task dialog layout: a list, a cancel text view and a
 * title, held in final fields set once by the constructor. The static factories all funnel into
 * two library entry points, each given R.layout.scene_dialog_addtask: inflateInternal for new
 * views and ViewDataBinding.bind for an existing tree. The shorter overloads only supply
 * DataBindingUtil's default component.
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

public abstract class SceneDialogAddtaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observer storage from
   * it.
   */
  public SceneDialogAddtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTask, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SceneDialogAddtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneDialogAddtaskBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDialogAddtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDialogAddtaskBinding>inflateInternal(inflater, R.layout.scene_dialog_addtask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneDialogAddtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<SceneDialogAddtaskBinding>inflateInternal(inflater, R.layout.scene_dialog_addtask, null, false, component);
  }

  @Deprecated
  public static SceneDialogAddtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from scene_dialog_addtask; the layout id tells the base
    // class which binding to create.
    return (SceneDialogAddtaskBinding)bind(component, view, R.layout.scene_dialog_addtask);
  }

  @NonNull
  public static SceneDialogAddtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

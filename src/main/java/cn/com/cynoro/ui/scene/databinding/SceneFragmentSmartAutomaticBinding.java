/*
 * Declares the data-binding type for the scene_fragment_smart_automatic layout. It exposes two
 * RecyclerViews, an AppSwipeRefreshLayout, a TextView, and the binding of an included empty-state
 * layout. The inflate overloads all converge on ViewDataBinding.inflateInternal with this layout
 * id, defaulting the component through DataBindingUtil. The bind overloads cast the result of
 * ViewDataBinding.bind for the same id. SceneFragmentSmartAutomaticBindingImpl builds the
 * instances and decides which mapped view fills each field.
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

import cn.com.cynoro.tool.widget.AppSwipeRefreshLayout;
import cn.com.cynoro.ui.scene.R;

/**
 * 智能 界面
 */

public abstract class SceneFragmentSmartAutomaticBinding extends ViewDataBinding {
  /**
   * Holds a nested SceneLayoutSmartAutomaticEmptyBinding rather than a plain view, so its children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final SceneLayoutSmartAutomaticEmptyBinding emptyLayout;

  /**
   * Filled from the rv_auto_scene view by the subclass.
   */
  @NonNull
  public final RecyclerView autoSceneRecycler;

  /**
   * Filled from the rv_smart_automatic view by the subclass.
   */
  @NonNull
  public final RecyclerView smartAutomaticRecycler;

  /**
   * In the subclass this is slot 0, which is the root of the inflated layout.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView recommendText;

  /**
   * The subclass passes the arguments in this order. Swapping two same-typed RecyclerView
   * arguments would silently exchange the fields.
   */
  public SceneFragmentSmartAutomaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SceneLayoutSmartAutomaticEmptyBinding emptyLayout,
      RecyclerView autoSceneRecycler, RecyclerView smartAutomaticRecycler,
      AppSwipeRefreshLayout swipeRefresh, TextView recommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.autoSceneRecycler = autoSceneRecycler;
    this.smartAutomaticRecycler = smartAutomaticRecycler;
    this.swipeRefresh = swipeRefresh;
    this.recommendText = recommendText;
  }

  @NonNull
  public static SceneFragmentSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneFragmentSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one used in bind, so both paths yield the same binding type.
    return ViewDataBinding.<SceneFragmentSmartAutomaticBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_automatic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<SceneFragmentSmartAutomaticBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_automatic, null, false, component);
  }

  public static SceneFragmentSmartAutomaticBinding bind(@NonNull View view) {
    // The view must be the root of an inflated scene_fragment_smart_automatic layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentSmartAutomaticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (SceneFragmentSmartAutomaticBinding)bind(component, view, R.layout.scene_fragment_smart_automatic);
  }
}

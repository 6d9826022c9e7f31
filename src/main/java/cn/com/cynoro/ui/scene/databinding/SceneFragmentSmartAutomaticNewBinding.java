/*
 * Declares the data-binding type for the scene_fragment_smart_automatic_new layout, which exposes
 * a RecyclerView and an AppSwipeRefreshLayout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. Overloads that take no component use
 * DataBindingUtil's default. The bind overloads cast the result of ViewDataBinding.bind for the
 * same id. SceneFragmentSmartAutomaticNewBindingImpl creates the instances and fills both fields
 * from its mapped views.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.AppSwipeRefreshLayout;
import cn.com.cynoro.ui.scene.R;

/**
 * 智能自动界面
 */

public abstract class SceneFragmentSmartAutomaticNewBinding extends ViewDataBinding {
  /**
   * Filled from the rv_auto_scene view, which the subclass maps to slot 1.
   */
  @NonNull
  public final RecyclerView autoSceneRecycler;

  /**
   * Slot 0 in the subclass, which is the root of this layout.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  /**
   * Takes the RecyclerView first and the refresh layout second. The subclass supplies them in this
   * order.
   */
  public SceneFragmentSmartAutomaticNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView autoSceneRecycler, AppSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSceneRecycler = autoSceneRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SceneFragmentSmartAutomaticNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneFragmentSmartAutomaticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartAutomaticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one used in bind, so both paths yield the same binding type.
    return ViewDataBinding.<SceneFragmentSmartAutomaticNewBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_automatic_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneFragmentSmartAutomaticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<SceneFragmentSmartAutomaticNewBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_automatic_new, null, false, component);
  }

  public static SceneFragmentSmartAutomaticNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated scene_fragment_smart_automatic_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFragmentSmartAutomaticNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (SceneFragmentSmartAutomaticNewBinding)bind(component, view, R.layout.scene_fragment_smart_automatic_new);
  }
}

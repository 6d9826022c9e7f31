/*
 * Gives typed access to the views of the scene_fragment_smart_manual_new layout (two
 * RecyclerViews, a TextView and an AppSwipeRefreshLayout) and supplies static factories that
 * inflate that layout or bind an existing view. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.scene_fragment_smart_manual_new, so the library returns the matching concrete binding.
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

public abstract class SceneFragmentSmartManualNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvManualDefaultScene;

  @NonNull
  public final RecyclerView rvManualScene;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDefaultSceneRecommendation;

  public SceneFragmentSmartManualNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvManualDefaultScene, RecyclerView rvManualScene,
      AppSwipeRefreshLayout swipeRefresh, TextView tvDefaultSceneRecommendation) {
    // The superclass keeps the root view and component; the subclass passes 0 for _localFieldCount
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManualDefaultScene = rvManualDefaultScene;
    this.rvManualScene = rvManualScene;
    this.swipeRefresh = swipeRefresh;
    this.tvDefaultSceneRecommendation = tvDefaultSceneRecommendation;
  }

  @NonNull
  public static SceneFragmentSmartManualNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneFragmentSmartManualNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFragmentSmartManualNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params, when it is non-null.
    return ViewDataBinding.<SceneFragmentSmartManualNewBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_manual_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneFragmentSmartManualNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attaching.
    return ViewDataBinding.<SceneFragmentSmartManualNewBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_manual_new, null, false, component);
  }

  @Deprecated
  public static SceneFragmentSmartManualNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the library returns this
    // type for that layout id.
    return (SceneFragmentSmartManualNewBinding)bind(component, view, R.layout.scene_fragment_smart_manual_new);
  }

  @NonNull
  public static SceneFragmentSmartManualNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the views of the scene_fragment_smart_manual layout as typed final fields, and provides
 * static factories that inflate that layout or bind a view already inflated from it. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.scene_fragment_smart_manual, and the library
 * builds the concrete binding, which fills these fields through the constructor. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones.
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

public abstract class SceneFragmentSmartManualBinding extends ViewDataBinding {
  @NonNull
  public final SceneLayoutSmartManualEmptyBinding layoutSmartManualEmpty;

  @NonNull
  public final RecyclerView rvManualScene;

  @NonNull
  public final RecyclerView rvSmartManual;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRecommend;

  public SceneFragmentSmartManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneLayoutSmartManualEmptyBinding layoutSmartManualEmpty, RecyclerView rvManualScene,
      RecyclerView rvSmartManual, AppSwipeRefreshLayout swipeRefresh, TextView tvRecommend) {
    // The superclass holds the component and the root view; _localFieldCount sizes its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmartManualEmpty = layoutSmartManualEmpty;
    this.rvManualScene = rvManualScene;
    this.rvSmartManual = rvSmartManual;
    this.swipeRefresh = swipeRefresh;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static SceneFragmentSmartManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SceneFragmentSmartManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFragmentSmartManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library maps to
    // that id.
    return ViewDataBinding.<SceneFragmentSmartManualBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SceneFragmentSmartManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<SceneFragmentSmartManualBinding>inflateInternal(inflater, R.layout.scene_fragment_smart_manual, null, false, component);
  }

  @Deprecated
  public static SceneFragmentSmartManualBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works from the given view and this layout id; the cast assumes the
    // result is this binding type.
    return (SceneFragmentSmartManualBinding)bind(component, view, R.layout.scene_fragment_smart_manual);
  }

  @NonNull
  public static SceneFragmentSmartManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

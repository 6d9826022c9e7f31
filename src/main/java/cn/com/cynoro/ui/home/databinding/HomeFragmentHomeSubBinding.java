/*
 * Declares the data-binding type for a layout whose only exposed view is a RecyclerView, kept in a
 * single final field. The static inflate and bind overloads reach the ViewDataBinding helpers with
 * the home_fragment_home_sub layout id. When no component is passed they use DataBindingUtil's
 * default one.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.ui.home.R;

public abstract class HomeFragmentHomeSubBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Receives the list already cast by the subclass and passes the local field count straight on to
   * ViewDataBinding.
   */
  public HomeFragmentHomeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static HomeFragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing true for attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeSubBinding>inflateInternal(inflater, R.layout.home_fragment_home_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything; the caller adds it wherever it belongs.
    return ViewDataBinding.<HomeFragmentHomeSubBinding>inflateInternal(inflater, R.layout.home_fragment_home_sub, null, false, component);
  }

  public static HomeFragmentHomeSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, which is what allows the cast.
    return (HomeFragmentHomeSubBinding)bind(component, view, R.layout.home_fragment_home_sub);
  }
}

/*
 * Declares the binding for the complete-info layout, which exposes its one TextView button and
 * provides static factories. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.mine_activity_complete_info to the ViewDataBinding helpers, and for that layout the
 * mapper constructs MineActivityCompleteInfoBindingImpl.
 */
package cn.com.cynoro.ui.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.me.R;

public abstract class MineActivityCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompleteInfo;

  /**
   * _localFieldCount goes straight to the base class. The Impl passes 0 because it observes no
   * fields.
   */
  public MineActivityCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCompleteInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteInfo = btnCompleteInfo;
  }

  @NonNull
  public static MineActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The result is cast, so the view must come from this layout.
   */
  public static MineActivityCompleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.mine_activity_complete_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCompleteInfoBinding>inflateInternal(inflater, R.layout.mine_activity_complete_info, null, false, component);
  }

  @Deprecated
  public static MineActivityCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the mapper check the view's tag before it builds the binding.
    return (MineActivityCompleteInfoBinding)bind(component, view, R.layout.mine_activity_complete_info);
  }
}

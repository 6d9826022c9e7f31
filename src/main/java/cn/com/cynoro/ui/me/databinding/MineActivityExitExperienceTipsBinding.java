/*
 * Declares the binding for the exit-experience tips layout, which exposes its two TextView buttons
 * and provides factories. The overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass
 * R.layout.mine_activity_exit_experience_tips to the ViewDataBinding helpers, and for that layout
 * the mapper constructs MineActivityExitExperienceTipsBindingImpl.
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

public abstract class MineActivityExitExperienceTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExitExperienceCompleteInfo;

  @NonNull
  public final TextView btnExitExperienceInsistExit;

  /**
   * Both buttons share the type TextView and are passed by position, so swapping them would still
   * compile but would switch the fields. The Impl passes complete-info first and insist-exit
   * second.
   */
  public MineActivityExitExperienceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExitExperienceCompleteInfo, TextView btnExitExperienceInsistExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitExperienceCompleteInfo = btnExitExperienceCompleteInfo;
    this.btnExitExperienceInsistExit = btnExitExperienceInsistExit;
  }

  @NonNull
  public static MineActivityExitExperienceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityExitExperienceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. Because the result is cast, the view must come from this
   * layout.
   */
  public static MineActivityExitExperienceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityExitExperienceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExitExperienceTipsBinding>inflateInternal(inflater, R.layout.mine_activity_exit_experience_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityExitExperienceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityExitExperienceTipsBinding>inflateInternal(inflater, R.layout.mine_activity_exit_experience_tips, null, false, component);
  }

  @Deprecated
  public static MineActivityExitExperienceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the mapper check the view's tag before it constructs the Impl.
    return (MineActivityExitExperienceTipsBinding)bind(component, view, R.layout.mine_activity_exit_experience_tips);
  }
}

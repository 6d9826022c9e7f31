/*
 * Holds references to the title bar and content frame of the ota_activity_base_title layout, plus
 * static factories that inflate or bind it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the single-argument form inflates with no parent and
 * without attaching. bindView and bind attach to an existing view and cast the result to this
 * type.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public abstract class OtaActivityBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Arguments come in the order title bar, then content frame; the subclass passes them from slots
   * 1 and 2.
   */
  public OtaActivityBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTitleBar titleBar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static OtaActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaActivityBaseTitleBinding>inflateInternal(inflater, R.layout.ota_activity_base_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container,
    // and nothing is attached.
    return ViewDataBinding.<OtaActivityBaseTitleBinding>inflateInternal(inflater, R.layout.ota_activity_base_title, null, false, component);
  }

  public static OtaActivityBaseTitleBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaActivityBaseTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OtaActivityBaseTitleBinding)bind(component, view, R.layout.ota_activity_base_title);
  }
}

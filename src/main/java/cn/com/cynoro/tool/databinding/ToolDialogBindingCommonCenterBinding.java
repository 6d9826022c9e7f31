/*
 * An abstract data binding for the common centered dialog layout, holding its two buttons, content
 * area, view stub, icon, button bar, title bar and title text. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the child views. Every
 * inflate and bind route goes to ViewDataBinding with this one layout; the overloads without a
 * component use DataBindingUtil's default component.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class ToolDialogBindingCommonCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Held as a ViewStubProxy because a stub's content view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * The first three arguments belong to ViewDataBinding; the rest are the child views kept as
   * final fields.
   */
  public ToolDialogBindingCommonCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, LinearLayout contentLayout,
      ViewStubProxy viewStub, AppCompatImageView iconView, LinearLayoutCompat buttonBar,
      EasyTitleBar titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.viewStub = viewStub;
    this.iconView = iconView;
    this.buttonBar = buttonBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolDialogBindingCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolDialogBindingCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a view tree itself.
    return ViewDataBinding.<ToolDialogBindingCommonCenterBinding>inflateInternal(inflater, R.layout.tool_dialog_binding_common_center, null, false, component);
  }

  @NonNull
  public static ToolDialogBindingCommonCenterBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload below with the default binding component.
    return inflateAndAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent()
        );
  }

  @Deprecated
  @NonNull
  public static ToolDialogBindingCommonCenterBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Here attachToParent is passed through, so ViewDataBinding decides the attach rather than
    // this class.
    return ViewDataBinding.<ToolDialogBindingCommonCenterBinding>inflateInternal(inflater, R.layout.tool_dialog_binding_common_center, parent, attachToParent, component);
  }

  public static ToolDialogBindingCommonCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolDialogBindingCommonCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and its result is cast to this binding type.
    return (ToolDialogBindingCommonCenterBinding)bind(component, view, R.layout.tool_dialog_binding_common_center);
  }
}

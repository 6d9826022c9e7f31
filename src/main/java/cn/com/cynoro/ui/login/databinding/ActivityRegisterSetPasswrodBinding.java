/*
 * Gives typed access to the four views of the activity_register_set_passwrod layout: a title, a
 * clearable password field, a toggle image and a confirm label. Every inflate and bind overload
 * passes that layout id to ViewDataBinding, using DataBindingUtil's default component unless a
 * component is given. A subclass supplies the views to the constructor.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.login.R;

public abstract class ActivityRegisterSetPasswrodBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final TextView tvConfirm;

  /**
   * View parameters are in the same order as the fields, and a subclass must pass them in that
   * order.
   */
  public ActivityRegisterSetPasswrodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ClearEditText etPassword,
      ImageView ivTogglePassword, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etPassword = etPassword;
    this.ivTogglePassword = ivTogglePassword;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the view to root.
   */
  @NonNull
  public static ActivityRegisterSetPasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_register_set_passwrod, with the default component.
   */
  public static ActivityRegisterSetPasswrodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSetPasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and casts the resulting binding to this type.
    return (ActivityRegisterSetPasswrodBinding)ViewDataBinding.<ActivityRegisterSetPasswrodBinding>inflateInternal(inflater, R.layout.activity_register_set_passwrod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterSetPasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root has no parent yet.
    return (ActivityRegisterSetPasswrodBinding)ViewDataBinding.<ActivityRegisterSetPasswrodBinding>inflateInternal(inflater, R.layout.activity_register_set_passwrod, null, false, component);
  }

  @Deprecated
  public static ActivityRegisterSetPasswrodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of an existing view by this layout's id and the given component.
    return (ActivityRegisterSetPasswrodBinding)bind(component, view, R.layout.activity_register_set_passwrod);
  }

  @NonNull
  public static ActivityRegisterSetPasswrodBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

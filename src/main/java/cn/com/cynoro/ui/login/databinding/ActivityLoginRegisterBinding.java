/*
 * Gives typed access to the four views of the activity_login_register layout: three text buttons
 * and a logo image. Every inflate and bind overload passes that layout id to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given. The subclass locates the views
 * and passes them to the constructor.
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

import cn.com.cynoro.ui.login.R;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView btnEntryLogin;

  @NonNull
  public final TextView btnEntryRegister;

  @NonNull
  public final TextView btnExperienceNow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * View parameters come in field order. The subclass reorders the views it finds to fit this
   * order.
   */
  public ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEntryLogin, TextView btnEntryRegister,
      TextView btnExperienceNow, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEntryLogin = btnEntryLogin;
    this.btnEntryRegister = btnEntryRegister;
    this.btnExperienceNow = btnExperienceNow;
    this.ivLogo = ivLogo;
  }

  /**
   * Uses the default component. The inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_login_register, with the default component.
   */
  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding cast to this type.
    return (ActivityLoginRegisterBinding)ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityLoginRegisterBinding)ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id.
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

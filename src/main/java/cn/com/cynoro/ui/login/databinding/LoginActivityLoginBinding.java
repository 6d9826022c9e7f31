/*
 * Declares the login screen's data-binding type. It has fifteen final view fields: text views,
 * image views, two linear layouts, two ClearEditText inputs and a checkbox. A subclass passes the
 * already-found views to the constructor, which stores each one. The static inflate and bind
 * overloads build instances from the login_activity_login layout through the ViewDataBinding
 * helpers, using the default binding component when none is given.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.ui.login.R;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatCheckBox cbLoginAgree;

  @NonNull
  public final ClearEditText etLoginAccount;

  @NonNull
  public final ClearEditText etLoginPwd;

  @NonNull
  public final ImageView ivLoginByFacebook;

  @NonNull
  public final ImageView ivLoginByGoogle;

  @NonNull
  public final ImageView ivLoginByTwitter;

  @NonNull
  public final ImageView ivLoginByWechat;

  @NonNull
  public final ImageView ivLoginPwdEye;

  @NonNull
  public final LinearLayout llLoginAgreement;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvLoginErrorTips;

  /**
   * The parameters follow the field names in alphabetical order, not their order in the layout.
   * Callers must keep this order exactly: many parameters share a type, so swapped arguments still
   * compile and would put the wrong view in a field.
   */
  public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, AppCompatCheckBox cbLoginAgree, ClearEditText etLoginAccount,
      ClearEditText etLoginPwd, ImageView ivLoginByFacebook, ImageView ivLoginByGoogle,
      ImageView ivLoginByTwitter, ImageView ivLoginByWechat, ImageView ivLoginPwdEye,
      LinearLayout llLoginAgreement, LinearLayout llLoginCountry, TextView tvForgetPwd,
      TextView tvLoginAgree, TextView tvLoginCountry, TextView tvLoginErrorTips) {
    // Forwards the local field count, which sizes the listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbLoginAgree = cbLoginAgree;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginByFacebook = ivLoginByFacebook;
    this.ivLoginByGoogle = ivLoginByGoogle;
    this.ivLoginByTwitter = ivLoginByTwitter;
    this.ivLoginByWechat = ivLoginByWechat;
    this.ivLoginPwdEye = ivLoginPwdEye;
    this.llLoginAgreement = llLoginAgreement;
    this.llLoginCountry = llLoginCountry;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginCountry = tvLoginCountry;
    this.tvLoginErrorTips = tvLoginErrorTips;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as an Object. inflateInternal inflates the
    // layout under root and returns its binding, attaching only when attachToRoot is true.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from login_activity_login; the generic result is cast to this
    // type.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}

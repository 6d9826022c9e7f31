/*
 * Gives typed access to the fourteen views of the activity_register layout. They include a title,
 * a country row with its label, an account field, an error label, a captcha button, a privacy row
 * with a checkbox and label, and a third-party row of four image views. Every inflate and bind
 * overload passes that layout id to ViewDataBinding, with DataBindingUtil's default component
 * unless one is given. The subclass finds the views and hands them to the constructor in field
 * order.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor. Callers use these references
   * directly to attach listeners and read input.
   */
  @NonNull
  public final TextView btnRegisterGetCaptcha;

  /**
   * The agreement checkbox is the compat widget type, so the layout must declare that type for the
   * subclass cast to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbRegisterAgree;

  @NonNull
  public final ClearEditText etRegisterAccount;

  @NonNull
  public final ImageView ivLoginByFacebookRegister;

  @NonNull
  public final ImageView ivLoginByGoogle;

  @NonNull
  public final ImageView ivLoginByTwitterRegister;

  @NonNull
  public final ImageView ivLoginByWechatRegister;

  /**
   * The container rows are exposed alongside their children, so a whole group can be changed
   * through one reference.
   */
  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  /**
   * Holds the four third-party image views.
   */
  @NonNull
  public final LinearLayout llThirdPlatform;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvRegisterCountry;

  @NonNull
  public final TextView tvRegisterErrorTips;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Fourteen view parameters in the same order as the fields. The subclass maps each one from its
   * slot in the bindings array.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegisterGetCaptcha, AppCompatCheckBox cbRegisterAgree,
      ClearEditText etRegisterAccount, ImageView ivLoginByFacebookRegister,
      ImageView ivLoginByGoogle, ImageView ivLoginByTwitterRegister,
      ImageView ivLoginByWechatRegister, LinearLayout llLoginCountry,
      LinearLayout llPrivacyAgreement, LinearLayout llThirdPlatform, TextView tvRegisterAgree,
      TextView tvRegisterCountry, TextView tvRegisterErrorTips, TextView tvRegisterTitle) {
    // The base constructor runs before the fields are assigned, as Java requires, and records the
    // root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterGetCaptcha = btnRegisterGetCaptcha;
    this.cbRegisterAgree = cbRegisterAgree;
    this.etRegisterAccount = etRegisterAccount;
    this.ivLoginByFacebookRegister = ivLoginByFacebookRegister;
    this.ivLoginByGoogle = ivLoginByGoogle;
    this.ivLoginByTwitterRegister = ivLoginByTwitterRegister;
    this.ivLoginByWechatRegister = ivLoginByWechatRegister;
    this.llLoginCountry = llLoginCountry;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llThirdPlatform = llThirdPlatform;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvRegisterCountry = tvRegisterCountry;
    this.tvRegisterErrorTips = tvRegisterErrorTips;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_register, with the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding cast to this type.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached. The caller places the returned root itself.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view against this layout's id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

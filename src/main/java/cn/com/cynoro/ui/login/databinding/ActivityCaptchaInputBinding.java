/*
 * Gives typed access to the five views of the activity_captcha_input layout: a split code-entry
 * field and four text labels. Every inflate and bind overload ends in ViewDataBinding with that
 * layout id, using DataBindingUtil's default component unless one is passed. The subclass for this
 * layout finds the view instances and passes them to the constructor below.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.login.R;

import com.al.open.SplitEditTextView;

public abstract class ActivityCaptchaInputBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so the references stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final SplitEditTextView captchaInputView;

  @NonNull
  public final TextView tvCaptchaHasSentTips;

  @NonNull
  public final TextView tvCaptchaResend;

  @NonNull
  public final TextView tvCaptchaResendCountdown;

  @NonNull
  public final TextView tvNotReceivedCode;

  /**
   * _localFieldCount is the number of observable fields the binding can track. The subclass passes
   * 0 because this layout binds no expressions.
   */
  public ActivityCaptchaInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplitEditTextView captchaInputView, TextView tvCaptchaHasSentTips, TextView tvCaptchaResend,
      TextView tvCaptchaResendCountdown, TextView tvNotReceivedCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaInputView = captchaInputView;
    this.tvCaptchaHasSentTips = tvCaptchaHasSentTips;
    this.tvCaptchaResend = tvCaptchaResend;
    this.tvCaptchaResendCountdown = tvCaptchaResendCountdown;
    this.tvNotReceivedCode = tvNotReceivedCode;
  }

  /**
   * Forwards to the four-argument inflate with the default component. With attachToRoot true, the
   * new view is added to root. When root is null, pass false.
   */
  @NonNull
  public static ActivityCaptchaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from activity_captcha_input, and uses the default component.
   */
  public static ActivityCaptchaInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptchaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and builds its binding in one step. The cast narrows the generic
    // result to this type.
    return (ActivityCaptchaInputBinding)ViewDataBinding.<ActivityCaptchaInputBinding>inflateInternal(inflater, R.layout.activity_captcha_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptchaInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the returned root view
    // has no parent yet.
    return (ActivityCaptchaInputBinding)ViewDataBinding.<ActivityCaptchaInputBinding>inflateInternal(inflater, R.layout.activity_captcha_input, null, false, component);
  }

  @Deprecated
  public static ActivityCaptchaInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view, matched against this layout's id with the
    // given component.
    return (ActivityCaptchaInputBinding)bind(component, view, R.layout.activity_captcha_input);
  }

  @NonNull
  public static ActivityCaptchaInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

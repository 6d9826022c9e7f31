/*
 * Holds typed references to the views of the ota_activity_add_share layout: the save button,
 * account container, account input, title bar and account label. It also provides the static entry
 * points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The two-argument forms pass a null parent
 * and false for attaching, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bindView and bind attach to a view that is already
 * inflated and cast the result to this type.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public abstract class OtaActivityAddShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cbSave;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  /**
   * Receives views the subclass has already resolved and stores the last five arguments unchanged
   * in the public final fields.
   */
  public OtaActivityAddShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cbSave, ConstraintLayout clAccount, AppCompatEditText etAccount,
      EasyTitleBar titleBar, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSave = cbSave;
    this.clAccount = clAccount;
    this.etAccount = etAccount;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static OtaActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityAddShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through; with attachToRoot false, the
    // inflated tree is not added to root.
    return ViewDataBinding.<OtaActivityAddShareBinding>inflateInternal(inflater, R.layout.ota_activity_add_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtaActivityAddShareBinding>inflateInternal(inflater, R.layout.ota_activity_add_share, null, false, component);
  }

  /**
   * Uses the default component, just as the non-deprecated inflate overloads do.
   */
  public static OtaActivityAddShareBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaActivityAddShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtaActivityAddShareBinding)bind(component, view, R.layout.ota_activity_add_share);
  }
}

/*
 * Declares the typed view handles of the alexa_activity_login layout and the static ways to get a
 * binding for it. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.alexa_activity_login
 * through ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind.
 * AlexaActivityLoginBindingImpl takes the views from the inflated hierarchy and passes them to
 * this constructor.
 */
package cn.com.cynoro.ui.alexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.alexa.R;

public abstract class AlexaActivityLoginBinding extends ViewDataBinding {

  public final android.widget.Button authorizeButton;

  public final android.widget.Button refuseButton;

  public final EasyTitleBar titleBar;

  public final android.widget.ImageView linkTypeImage;

  public final android.widget.RelativeLayout authorizeLayout;

  public final android.widget.ProgressBar progressBar;

  public final android.widget.TextView linkTipsText;

  /**
   * Each view argument is stored unchanged in its matching final field, so the handles are fixed
   * once the binding exists. _localFieldCount goes straight to ViewDataBinding, and the subclass
   * passes 0.
   */
  public AlexaActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button authorizeButton, android.widget.Button refuseButton,
        EasyTitleBar titleBar, android.widget.ImageView linkTypeImage,
        android.widget.RelativeLayout authorizeLayout, android.widget.ProgressBar progressBar,
        android.widget.TextView linkTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeButton = authorizeButton;
    this.refuseButton = refuseButton;
    this.titleBar = titleBar;
    this.linkTypeImage = linkTypeImage;
    this.authorizeLayout = authorizeLayout;
    this.progressBar = progressBar;
    this.linkTipsText = linkTipsText;
  }

  @NonNull
  public static AlexaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated
    // layout is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlexaActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the parentless deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlexaActivityLoginBinding bind(@NonNull View view) {
    // The view should be the tagged root of an alexa_activity_login hierarchy, because the mapper
    // throws when that root has no tag or the wrong one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlexaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlexaActivityLoginBinding>inflateInternal(inflater, R.layout.alexa_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlexaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlexaActivityLoginBinding>inflateInternal(inflater, R.layout.alexa_activity_login, null, false, component);
  }

  @Deprecated
  public static AlexaActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning AlexaActivityLoginBindingImpl for this layout id.
    return (AlexaActivityLoginBinding)bind(component, view, R.layout.alexa_activity_login);
  }
}

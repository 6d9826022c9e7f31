/*
 * Declares the typed view holder for the net-config feedback dialog: three option checkboxes, each
 * with its own FrameLayout container, a feedback EditText, a close image and a submit text.
 * inflate overloads without a component fetch DataBindingUtil's default one, and every path calls
 * inflateInternal with this dialog's layout id. bind hands an existing view to the static
 * ViewDataBinding.bind under the same id and casts the result. Subclasses construct it by passing
 * the nine views in the constructor's parameter order.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetDialogNetconfigFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox option1CheckBox;

  @NonNull
  public final FrameLayout option1Container;

  @NonNull
  public final CheckBox option2CheckBox;

  @NonNull
  public final FrameLayout option2Container;

  @NonNull
  public final CheckBox option3CheckBox;

  @NonNull
  public final FrameLayout option3Container;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView submitText;

  /**
   * The order is checkbox then container for each option, then edit, close and submit; a subclass
   * passing views positionally must keep exactly this sequence.
   */
  public ConfignetDialogNetconfigFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox option1CheckBox, FrameLayout option1Container,
      CheckBox option2CheckBox, FrameLayout option2Container, CheckBox option3CheckBox,
      FrameLayout option3Container, EditText feedbackEdit, ImageView closeImage,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1CheckBox = option1CheckBox;
    this.option1Container = option1Container;
    this.option2CheckBox = option2CheckBox;
    this.option2Container = option2Container;
    this.option3CheckBox = option3CheckBox;
    this.option3Container = option3Container;
    this.feedbackEdit = feedbackEdit;
    this.closeImage = closeImage;
    this.submitText = submitText;
  }

  @NonNull
  public static ConfignetDialogNetconfigFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and delegates, so this overload and the deprecated one share
    // the inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogNetconfigFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only informs
    // layout params.
    return ViewDataBinding.<ConfignetDialogNetconfigFeedbackBinding>inflateInternal(inflater, R.layout.confignet_dialog_netconfig_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ConfignetDialogNetconfigFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which passes a null root and false, so the view is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogNetconfigFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ConfignetDialogNetconfigFeedbackBinding>inflateInternal(inflater, R.layout.confignet_dialog_netconfig_feedback, null, false, component);
  }

  public static ConfignetDialogNetconfigFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetDialogNetconfigFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind takes component first and then view, plus the layout id that ties the view
    // to this layout; its result is cast back to this type.
    return (ConfignetDialogNetconfigFeedbackBinding)bind(component, view, R.layout.confignet_dialog_netconfig_feedback);
  }
}

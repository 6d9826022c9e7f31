/*
 * Gives typed, final references to the views of the bind-device progress layout
 * (R.layout.confignet_activity_bind_device_progress), plus static factories that inflate that
 * layout or attach to an already inflated one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get the concrete subclass instance from the data-binding
 * library rather than from this constructor. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), which is null unless an app-wide component was set. Each
 * view is handed in once through the constructor and the fields are final, so they never change
 * afterwards.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tordetia.ScrollingMarqueeView;

import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityBindDeviceProgressBinding extends ViewDataBinding {
  /**
   * Despite its name, this field holds the view whose id is bind_device_desc_scroll_text; the Impl
   * reads it from slot 4 of the mapped array.
   */
  @NonNull
  public final ScrollingMarqueeView backgroundView;

  @NonNull
  public final View bindDeviceInitLine;

  @NonNull
  public final View bindDeviceRegisterLine;

  @NonNull
  public final FrameLayout findDeviceSmallFrame;

  @NonNull
  public final FrameLayout findLargeFrame;

  @NonNull
  public final FrameLayout initLargeFrame;

  @NonNull
  public final FrameLayout initSmallFrame;

  @NonNull
  public final FrameLayout registerSmallFrame;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView findDeviceSmallIcon;

  @NonNull
  public final ImageView initIcon;

  @NonNull
  public final ImageView initLargeCircleIcon;

  @NonNull
  public final ImageView registerLargeSignal1Icon;

  @NonNull
  public final ImageView registerLargeSignal2Icon;

  @NonNull
  public final ImageView findDeviceRadarIcon;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final LinearLayout registerLargeLayout;

  @NonNull
  public final AppCompatTextView findDeviceText;

  @NonNull
  public final AppCompatTextView initText;

  @NonNull
  public final TextView progressCancelText;

  @NonNull
  public final TextView progressTitleText;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order is a positional contract with
   * ConfignetActivityBindDeviceProgressBindingImpl, which casts bindings[n] in exactly this order.
   * Adding, removing or reordering a view here must be mirrored there, or a view lands in the
   * wrong field or fails its cast. _localFieldCount is the number of observable fields the binding
   * tracks, and the Impl passes 0.
   */
  public ConfignetActivityBindDeviceProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingMarqueeView backgroundView, View bindDeviceInitLine,
      View bindDeviceRegisterLine, FrameLayout findDeviceSmallFrame, FrameLayout findLargeFrame,
      FrameLayout initLargeFrame, FrameLayout initSmallFrame, FrameLayout registerSmallFrame,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView findDeviceSmallIcon,
      ImageView initIcon, ImageView initLargeCircleIcon, ImageView registerLargeSignal1Icon,
      ImageView registerLargeSignal2Icon, ImageView findDeviceRadarIcon,
      LinearLayout progressContainer, LinearLayout registerLargeLayout,
      AppCompatTextView findDeviceText, AppCompatTextView initText, TextView progressCancelText,
      TextView progressTitleText, AppCompatTextView registerText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bindDeviceInitLine = bindDeviceInitLine;
    this.bindDeviceRegisterLine = bindDeviceRegisterLine;
    this.findDeviceSmallFrame = findDeviceSmallFrame;
    this.findLargeFrame = findLargeFrame;
    this.initLargeFrame = initLargeFrame;
    this.initSmallFrame = initSmallFrame;
    this.registerSmallFrame = registerSmallFrame;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.findDeviceSmallIcon = findDeviceSmallIcon;
    this.initIcon = initIcon;
    this.initLargeCircleIcon = initLargeCircleIcon;
    this.registerLargeSignal1Icon = registerLargeSignal1Icon;
    this.registerLargeSignal2Icon = registerLargeSignal2Icon;
    this.findDeviceRadarIcon = findDeviceRadarIcon;
    this.progressContainer = progressContainer;
    this.registerLargeLayout = registerLargeLayout;
    this.findDeviceText = findDeviceText;
    this.initText = initText;
    this.progressCancelText = progressCancelText;
    this.progressTitleText = progressTitleText;
    this.registerText = registerText;
    this.timeText = timeText;
  }

  @NonNull
  public static ConfignetActivityBindDeviceProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and attachToRoot
    // false. The caller must therefore place getRoot() into a hierarchy itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityBindDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityBindDeviceProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so any inflate path yields a binding for this layout only.
    return ViewDataBinding.<ConfignetActivityBindDeviceProgressBinding>inflateInternal(inflater, R.layout.confignet_activity_bind_device_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityBindDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ConfignetActivityBindDeviceProgressBinding>inflateInternal(inflater, R.layout.confignet_activity_bind_device_progress, null, false, component);
  }

  public static ConfignetActivityBindDeviceProgressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityBindDeviceProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (ConfignetActivityBindDeviceProgressBinding)bind(component, view, R.layout.confignet_activity_bind_device_progress);
  }
}

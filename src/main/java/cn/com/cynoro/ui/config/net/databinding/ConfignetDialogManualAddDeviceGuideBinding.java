/*
 * Declares the typed view holder for the manual add-device guide dialog on top of ViewDataBinding,
 * exposing the center frame, close image, page indicator and pager. Every inflate overload ends in
 * inflateInternal with this layout's id, and both bind overloads pass an existing view to the
 * static ViewDataBinding.bind with the same id. Overloads without a component argument take
 * DataBindingUtil's default component, so the plain and deprecated forms share one path. Results
 * are cast to this abstract type, so a subclass constructor has to supply the four views.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynoro.tool.widget.UIndicator;
import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetDialogManualAddDeviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final UIndicator guideIndicator;

  @NonNull
  public final ViewPager guidePager;

  /**
   * The parameters list guidePager before guideIndicator, unlike the field order, so a subclass
   * must pass the pager third and the indicator fourth.
   */
  public ConfignetDialogManualAddDeviceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout centerFrame, ImageView closeImage, ViewPager guidePager,
      UIndicator guideIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerFrame = centerFrame;
    this.closeImage = closeImage;
    this.guideIndicator = guideIndicator;
    this.guidePager = guidePager;
  }

  @NonNull
  public static ConfignetDialogManualAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both reach
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogManualAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<ConfignetDialogManualAddDeviceGuideBinding>inflateInternal(inflater, R.layout.confignet_dialog_manual_add_device_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ConfignetDialogManualAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetDialogManualAddDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfignetDialogManualAddDeviceGuideBinding>inflateInternal(inflater, R.layout.confignet_dialog_manual_add_device_guide, null, false, component);
  }

  public static ConfignetDialogManualAddDeviceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetDialogManualAddDeviceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind takes the component first and the view second, the reverse of this method,
    // and needs the layout id so the view is bound as this layout before the cast.
    return (ConfignetDialogManualAddDeviceGuideBinding)bind(component, view, R.layout.confignet_dialog_manual_add_device_guide);
  }
}

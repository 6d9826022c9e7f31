/*
 * Binds the auto-find-device fragment layout to typed references for eleven views and two included
 * sub-layouts, so callers can inflate the layout or attach to a view that is already inflated. The
 * public inflate and bind methods add DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass this layout's resource id to ViewDataBinding.
 * ConfignetFragmentAutoFindDeviceBindingImpl looks the views up and fills every final field once
 * through the constructor, so the references never change for the life of the binding.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.databinding.ToolLayoutRequestPermissionTipsBinding;
import cn.com.cynoro.tool.widget.RippleView;
import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetFragmentAutoFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierScanHeaderBottom;

  @NonNull
  public final ConstraintLayout flAutoFindPermissionGranted;

  @NonNull
  public final FrameLayout frNoFound;

  /**
   * This is a nested binding object, not a plain view; its own fields reach the views inside that
   * part of the layout. The Impl passes null here when the view at that position is not found.
   */
  @NonNull
  public final ToolLayoutRequestPermissionTipsBinding layoutPermissionTips;

  @NonNull
  public final RelativeLayout llSearchingBleResultTop;

  /**
   * Also a nested binding; the Impl builds it with bindWifiBlePermission and passes null when its
   * view is absent.
   */
  @NonNull
  public final ConfignetLayoutWifiBlePermissionBinding rlAutoFindPermissionNotGranted;

  @NonNull
  public final RecyclerView rvAutoFindDevice;

  @NonNull
  public final RippleView rvScan;

  @NonNull
  public final ProgressBar searchBleResultProgressBar;

  @NonNull
  public final TextView tvAutoFindDeviceNextStep;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvFrSearchingBleDeviceResult;

  @NonNull
  public final TextView tvRouter;

  /**
   * Called by the subclass with the views already looked up. _localFieldCount sizes the base
   * class's tracking of observable fields, and the Impl passes 0.
   */
  public ConfignetFragmentAutoFindDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierScanHeaderBottom,
      ConstraintLayout flAutoFindPermissionGranted, FrameLayout frNoFound,
      ToolLayoutRequestPermissionTipsBinding layoutPermissionTips,
      RelativeLayout llSearchingBleResultTop,
      ConfignetLayoutWifiBlePermissionBinding rlAutoFindPermissionNotGranted,
      RecyclerView rvAutoFindDevice, RippleView rvScan, ProgressBar searchBleResultProgressBar,
      TextView tvAutoFindDeviceNextStep, TextView tvDevices, TextView tvFrSearchingBleDeviceResult,
      TextView tvRouter) {
    // Java requires the base constructor to run first; it receives the component, the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierScanHeaderBottom = barrierScanHeaderBottom;
    this.flAutoFindPermissionGranted = flAutoFindPermissionGranted;
    this.frNoFound = frNoFound;
    this.layoutPermissionTips = layoutPermissionTips;
    this.llSearchingBleResultTop = llSearchingBleResultTop;
    this.rlAutoFindPermissionNotGranted = rlAutoFindPermissionNotGranted;
    this.rvAutoFindDevice = rvAutoFindDevice;
    this.rvScan = rvScan;
    this.searchBleResultProgressBar = searchBleResultProgressBar;
    this.tvAutoFindDeviceNextStep = tvAutoFindDeviceNextStep;
    this.tvDevices = tvDevices;
    this.tvFrSearchingBleDeviceResult = tvFrSearchingBleDeviceResult;
    this.tvRouter = tvRouter;
  }

  /**
   * Most callers use this overload. DataBindingUtil's default component stays null unless one was
   * set globally.
   */
  @NonNull
  public static ConfignetFragmentAutoFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  @NonNull
  public static ConfignetFragmentAutoFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ConfignetFragmentAutoFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetFragmentAutoFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by resource id and builds the binding for it; when attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ConfignetFragmentAutoFindDeviceBinding>inflateInternal(inflater, R.layout.confignet_fragment_auto_find_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetFragmentAutoFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and gets no layout
    // params from a parent, so the caller must add it.
    return ViewDataBinding.<ConfignetFragmentAutoFindDeviceBinding>inflateInternal(inflater, R.layout.confignet_fragment_auto_find_device, null, false, component);
  }

  @Deprecated
  public static ConfignetFragmentAutoFindDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind returns a general ViewDataBinding, hence the cast. Passing the
    // layout id lets the library pick the binding class for that view.
    return (ConfignetFragmentAutoFindDeviceBinding)bind(component, view, R.layout.confignet_fragment_auto_find_device);
  }
}

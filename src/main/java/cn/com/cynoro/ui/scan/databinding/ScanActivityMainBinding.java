/*
 * Declares the binding for the scan_activity_main layout. It holds as final fields the input-code
 * button, the included permission-tips binding, the camera preview, the title bar and the
 * viewfinder overlay. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The object they return is the concrete
 * subclass, which takes these views from the inflated tree.
 */
package cn.com.cynoro.ui.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scanview.ViewfinderView;

import cn.com.cynoro.tool.databinding.ToolLayoutRequestPermissionTipsBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.scan.R;

public abstract class ScanActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btInputCode;

  @NonNull
  public final ToolLayoutRequestPermissionTipsBinding layoutPermissionTips;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because this
   * layout observes no variables.
   */
  public ScanActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btInputCode, ToolLayoutRequestPermissionTipsBinding layoutPermissionTips,
      PreviewView previewView, EasyTitleBar titleBar, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInputCode = btInputCode;
    this.layoutPermissionTips = layoutPermissionTips;
    this.previewView = previewView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanActivityMainBinding>inflateInternal(inflater, R.layout.scan_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as the one-argument overload.
    return ViewDataBinding.<ScanActivityMainBinding>inflateInternal(inflater, R.layout.scan_activity_main, null, false, component);
  }

  /**
   * The view must be the root of a scan_activity_main layout; the binding found for it is cast to
   * this type.
   */
  public static ScanActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanActivityMainBinding)bind(component, view, R.layout.scan_activity_main);
  }
}

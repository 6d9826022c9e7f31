/*
 * Abstract binding for the product description screen. It holds the title bar and RecyclerView of
 * R.layout.ota_activity_product_desc. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those inflate through inflateInternal or
 * bind an existing view by layout id.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public abstract class OtaActivityProductDescBinding extends ViewDataBinding {
  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final RecyclerView rvProductDesc;

  /**
   * Both views are set once; _localFieldCount goes to ViewDataBinding to size its observer slots.
   */
  public OtaActivityProductDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTitleBar titleBar, RecyclerView rvProductDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvProductDesc = rvProductDesc;
  }

  @NonNull
  public static OtaActivityProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityProductDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OtaActivityProductDescBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, receives the inflated views.
    return ViewDataBinding.<OtaActivityProductDescBinding>inflateInternal(inflater, R.layout.ota_activity_product_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the view is added to
    // a container.
    return ViewDataBinding.<OtaActivityProductDescBinding>inflateInternal(inflater, R.layout.ota_activity_product_desc, null, false, component);
  }

  @Deprecated
  public static OtaActivityProductDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (OtaActivityProductDescBinding)bind(component, view, R.layout.ota_activity_product_desc);
  }
}

/*
 * Holds references to the service list RecyclerView, title bar and title text of
 * ota_activity_connected_service, with static factories that inflate or bind that layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the single-argument inflate uses no
 * parent and does not attach. bindView and bind wrap an already inflated view and cast it to this
 * type.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

public abstract class OtaActivityConnectedServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConnectedService;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the RecyclerView from slot 3, the title bar from slot 1 and the title text
   * from slot 2, so this parameter order differs from the slot order.
   */
  public OtaActivityConnectedServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConnectedService, EasyTitleBar titleBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConnectedService = rvConnectedService;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OtaActivityConnectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component; that overload
    // inflates ota_activity_connected_service into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityConnectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityConnectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaActivityConnectedServiceBinding>inflateInternal(inflater, R.layout.ota_activity_connected_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityConnectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtaActivityConnectedServiceBinding>inflateInternal(inflater, R.layout.ota_activity_connected_service, null, false, component);
  }

  public static OtaActivityConnectedServiceBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaActivityConnectedServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OtaActivityConnectedServiceBinding)bind(component, view, R.layout.ota_activity_connected_service);
  }
}

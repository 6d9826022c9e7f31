/*
 * Abstract binding for the OTA upgrade screen. It pairs five nested bindings for included
 * sub-layouts with a RecyclerView and a title bar. Code reaches views inside an include through
 * that include's nested binding, not through this class directly. The static inflate and bind
 * methods fill in DataBindingUtil's default component and then go through inflateInternal or the
 * layout-id bind for R.layout.ota_activity_ota_upgrade.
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

public abstract class OtaActivityOtaUpgradeBinding extends ViewDataBinding {
  /**
   * The include fields hold binding objects that the subclass builds from each included layout's
   * root view, not plain views.
   */
  @NonNull
  public final OtaLayoutDeviceOfflineBinding layoutDeviceOffline;

  @NonNull
  public final OtaLayoutFailBinding layoutFail;

  @NonNull
  public final OtaLayoutNoUpdateBinding layoutNoUpdate;

  @NonNull
  public final OtaLayoutUpdatingBinding layoutUpdating;

  @NonNull
  public final OtaNetworkUnavailableBinding networkUnavailable;

  @NonNull
  public final RecyclerView rvOta;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Stores each nested binding and view once. _localFieldCount goes to ViewDataBinding, which
   * sizes its observer slots from it.
   */
  public OtaActivityOtaUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OtaLayoutDeviceOfflineBinding layoutDeviceOffline,
      OtaLayoutFailBinding layoutFail, OtaLayoutNoUpdateBinding layoutNoUpdate,
      OtaLayoutUpdatingBinding layoutUpdating, OtaNetworkUnavailableBinding networkUnavailable,
      RecyclerView rvOta, EasyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDeviceOffline = layoutDeviceOffline;
    this.layoutFail = layoutFail;
    this.layoutNoUpdate = layoutNoUpdate;
    this.layoutUpdating = layoutUpdating;
    this.networkUnavailable = networkUnavailable;
    this.rvOta = rvOta;
    this.titleBar = titleBar;
  }

  @NonNull
  public static OtaActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OtaActivityOtaUpgradeBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated
    // views.
    return ViewDataBinding.<OtaActivityOtaUpgradeBinding>inflateInternal(inflater, R.layout.ota_activity_ota_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params take effect only once the caller adds the
    // view to a container.
    return ViewDataBinding.<OtaActivityOtaUpgradeBinding>inflateInternal(inflater, R.layout.ota_activity_ota_upgrade, null, false, component);
  }

  @Deprecated
  public static OtaActivityOtaUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (OtaActivityOtaUpgradeBinding)bind(component, view, R.layout.ota_activity_ota_upgrade);
  }
}

/*
 * Holds typed references to the views of the BLE diagnose layout
 * (R.layout.confignet_activity_ble_diagnose): a title bar, two RecyclerViews for connected and
 * scanned devices, and the status, section, count and empty-state texts. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind, so the instance callers receive comes from the data-binding library.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package cn.com.cynoro.ui.config.net.databinding;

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
import cn.com.cynoro.ui.config.net.R;

public abstract class ConfignetActivityBleDiagnoseBinding extends ViewDataBinding {
  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final RecyclerView connectedDevicesList;

  @NonNull
  public final RecyclerView scannedDevicesList;

  /**
   * The scan control is a plain TextView, not a Button, so click handling must be attached by the
   * caller.
   */
  @NonNull
  public final TextView scanButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView connectedEmptyText;

  @NonNull
  public final TextView connectedSectionText;

  @NonNull
  public final TextView refreshConnectedText;

  @NonNull
  public final TextView scannedCountText;

  @NonNull
  public final TextView scannedEmptyText;

  @NonNull
  public final TextView scannedSectionText;

  /**
   * The argument order must match the cast order in ConfignetActivityBleDiagnoseBindingImpl, which
   * passes bindings[n] positionally. Reordering one side alone puts views in the wrong fields or
   * fails a cast.
   */
  public ConfignetActivityBleDiagnoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTitleBar titleBar, RecyclerView connectedDevicesList,
      RecyclerView scannedDevicesList, TextView scanButton, TextView statusText,
      TextView connectedEmptyText, TextView connectedSectionText, TextView refreshConnectedText,
      TextView scannedCountText, TextView scannedEmptyText, TextView scannedSectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.connectedDevicesList = connectedDevicesList;
    this.scannedDevicesList = scannedDevicesList;
    this.scanButton = scanButton;
    this.statusText = statusText;
    this.connectedEmptyText = connectedEmptyText;
    this.connectedSectionText = connectedSectionText;
    this.refreshConnectedText = refreshConnectedText;
    this.scannedCountText = scannedCountText;
    this.scannedEmptyText = scannedEmptyText;
    this.scannedSectionText = scannedSectionText;
  }

  @NonNull
  public static ConfignetActivityBleDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfignetActivityBleDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, if attachToRoot is true, receives the inflated tree. root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityBleDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfignetActivityBleDiagnoseBinding>inflateInternal(inflater, R.layout.confignet_activity_ble_diagnose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfignetActivityBleDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ConfignetActivityBleDiagnoseBinding>inflateInternal(inflater, R.layout.confignet_activity_ble_diagnose, null, false, component);
  }

  public static ConfignetActivityBleDiagnoseBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfignetActivityBleDiagnoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library call to this layout's binding
    // type.
    return (ConfignetActivityBleDiagnoseBinding)bind(component, view, R.layout.confignet_activity_ble_diagnose);
  }
}

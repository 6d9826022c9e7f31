/*
 * Abstract binding for the firmware update screen. It holds final references to the eleven views
 * of R.layout.ota_activity_firmware_update and offers static ways to get an instance. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those either inflate the layout through inflateInternal or bind an existing view by the layout
 * id. A concrete subclass finds the views and hands them to the constructor in its parameter
 * order.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;
import cn.com.cynoro.ui.ota.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public abstract class OtaActivityFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final AppCompatImageView ivDeviceKeepPowerOnTips;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final LinearLayout llNotNewVersion;

  @NonNull
  public final RoundCornerProgressBar pbOta;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOtaProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionContent;

  /**
   * Each field is set once here and never reassigned. _localFieldCount goes to ViewDataBinding,
   * which sizes its array of field observers from it.
   */
  public OtaActivityFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btUpdate, EasyTitleBar titleBar,
      AppCompatImageView ivDeviceKeepPowerOnTips, LinearLayout llNewVersion,
      LinearLayout llNotNewVersion, RoundCornerProgressBar pbOta, TextView tvContent,
      TextView tvOtaProgress, TextView tvTitle, TextView tvUpdateContent,
      TextView tvVersionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.titleBar = titleBar;
    this.ivDeviceKeepPowerOnTips = ivDeviceKeepPowerOnTips;
    this.llNewVersion = llNewVersion;
    this.llNotNewVersion = llNotNewVersion;
    this.pbOta = pbOta;
    this.tvContent = tvContent;
    this.tvOtaProgress = tvOtaProgress;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionContent = tvVersionContent;
  }

  @NonNull
  public static OtaActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtaActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OtaActivityFirmwareUpdateBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from this layout, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root element and, when attachToRoot is true,
    // also receives the inflated views.
    return ViewDataBinding.<OtaActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.ota_activity_firmware_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtaActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<OtaActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.ota_activity_firmware_update, null, false, component);
  }

  @Deprecated
  public static OtaActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the data binding mapper; the cast relies on
    // that mapper returning this type for this id.
    return (OtaActivityFirmwareUpdateBinding)bind(component, view, R.layout.ota_activity_firmware_update);
  }
}

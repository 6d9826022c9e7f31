/*
 * Gives code direct access to the permission dialog's twelve views through final fields. A
 * subclass finds the views and passes them in through the constructor, so each field is set once
 * and never changes.
 */
package cn.com.cynoro.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tool_dialog_ble_permission layout: icon, title and description, then one row each for
 * Bluetooth, Wi-Fi and location with the action text that turns it on.
 */
public abstract class ToolDialogBlePermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bleContainer;

  @NonNull
  public final AppCompatImageView blePermissionIcon;

  @NonNull
  public final TextView bleText;

  @NonNull
  public final View gpsBelowLine;

  @NonNull
  public final LinearLayout gpsContainer;

  @NonNull
  public final TextView gpsText;

  /** the description */
  @NonNull
  public final TextView text1;

  /** the title */
  @NonNull
  public final TextView text2;

  @NonNull
  public final View topLineText;

  @NonNull
  public final View wifiBelowLine;

  @NonNull
  public final LinearLayout wifiContainer;

  @NonNull
  public final TextView wifiText;

  /**
   * Each argument is stored as given. Several parameters share a type (TextView, LinearLayout,
   * View), so passing two of them in swapped order still compiles and silently mixes up the views.
   */
  public ToolDialogBlePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bleContainer, AppCompatImageView blePermissionIcon, TextView bleText,
      View gpsBelowLine, LinearLayout gpsContainer, TextView gpsText, TextView text1, TextView text2,
      View topLineText, View wifiBelowLine, LinearLayout wifiContainer, TextView wifiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleContainer = bleContainer;
    this.blePermissionIcon = blePermissionIcon;
    this.bleText = bleText;
    this.gpsBelowLine = gpsBelowLine;
    this.gpsContainer = gpsContainer;
    this.gpsText = gpsText;
    this.text1 = text1;
    this.text2 = text2;
    this.topLineText = topLineText;
    this.wifiBelowLine = wifiBelowLine;
    this.wifiContainer = wifiContainer;
    this.wifiText = wifiText;
  }
}

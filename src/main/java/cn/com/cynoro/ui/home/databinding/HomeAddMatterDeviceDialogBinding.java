/*
 * Exposes the four views of the add-Matter-device dialog (a title, a close icon, a device list and
 * an add button) as final fields, each filled once by the generated subclass.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeAddMatterDeviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addDeviceButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters come in field-name order, and HomeAddMatterDeviceDialogBindingImpl passes the views
   * from its slot array in that order.
   */
  public HomeAddMatterDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addDeviceButton, ImageView closeButton, RecyclerView deviceList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceButton = addDeviceButton;
    this.closeButton = closeButton;
    this.deviceList = deviceList;
    this.titleView = titleView;
  }
}

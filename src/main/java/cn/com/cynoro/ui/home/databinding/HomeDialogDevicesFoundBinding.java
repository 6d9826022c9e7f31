/*
 * Holds the views of the devices-found dialog (its title, device list, cancel button and confirm
 * button) for direct use by the dialog code.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeDialogDevicesFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow field-name order: cancelButton, confirmButton, deviceList, then titleView,
   * each stored exactly once.
   */
  public HomeDialogDevicesFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, RecyclerView deviceList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deviceList = deviceList;
    this.titleView = titleView;
  }
}

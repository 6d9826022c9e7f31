/*
 * Holds typed references to the quantity picker dialog's views: cancel and confirm buttons, a
 * title, a unit label and a wheel for choosing the number. SceneDialogQuantityPickerBindingImpl
 * finds these views and passes them to the constructor, and callers then read the public fields to
 * wire up the dialog.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;

public abstract class SceneDialogQuantityPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WheelView wvQuantity;

  public SceneDialogQuantityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btCancel, AppCompatButton btConfirm, TextView tvTitle, TextView tvUnit, WheelView wvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.wvQuantity = wvQuantity;
  }
}

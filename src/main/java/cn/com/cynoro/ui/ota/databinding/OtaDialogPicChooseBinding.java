/*
 * Exposes three TextViews of one layout as final fields set once by a subclass constructor.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtaDialogPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirstItem;

  @NonNull
  public final TextView tvSecondItem;

  /**
   * tvCancel comes first because parameters follow alphabetical field order, not layout order.
   */
  public OtaDialogPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvFirstItem, TextView tvSecondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFirstItem = tvFirstItem;
    this.tvSecondItem = tvSecondItem;
  }
}

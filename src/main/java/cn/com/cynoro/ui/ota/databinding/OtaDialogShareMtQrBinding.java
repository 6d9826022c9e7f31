/*
 * Exposes three buttons and a TextView of one layout as final fields set once by a subclass
 * constructor.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtaDialogShareMtQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceDetail;

  @NonNull
  public final Button btnLocalShare;

  @NonNull
  public final Button btnRemoteShare;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters follow alphabetical field order; the three Button parameters can be swapped without
   * a compile error.
   */
  public OtaDialogShareMtQrBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeviceDetail, Button btnLocalShare, Button btnRemoteShare, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceDetail = btnDeviceDetail;
    this.btnLocalShare = btnLocalShare;
    this.btnRemoteShare = btnRemoteShare;
    this.tvCancel = tvCancel;
  }
}

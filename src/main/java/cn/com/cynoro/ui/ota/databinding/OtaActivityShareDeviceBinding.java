/*
 * Exposes four views of one layout, a button, a SwipeRecyclerView from the yanzhenjie library and
 * two TextViews, as final fields a subclass constructor sets once.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class OtaActivityShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddShare;

  @NonNull
  public final SwipeRecyclerView rvShareUsers;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow alphabetical field order; tvShareHint and tvTips share a type, so swapping
   * them still compiles.
   */
  public OtaActivityShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddShare, SwipeRecyclerView rvShareUsers, TextView tvShareHint, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShare = btnAddShare;
    this.rvShareUsers = rvShareUsers;
    this.tvShareHint = tvShareHint;
    this.tvTips = tvTips;
  }
}

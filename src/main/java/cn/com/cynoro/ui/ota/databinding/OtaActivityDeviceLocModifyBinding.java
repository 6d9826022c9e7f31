/*
 * Holds typed references to the two views of a title-bar-plus-list layout so callers reach them
 * without findViewById; a subclass supplies the views once and the final fields never change.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class OtaActivityDeviceLocModifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The subclass decides which found view goes to which parameter; _localFieldCount goes straight
   * to ViewDataBinding, which sizes its observed-field listener table from it.
   */
  public OtaActivityDeviceLocModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRoomList, EasyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomList = rvRoomList;
    this.titleBar = titleBar;
  }
}

/*
 * Holds the group-editing screen's title bar, member list, candidate container and candidate list
 * as public final fields, each set once by the generated subclass.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class OtaActivityDeviceGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout candidateLayout;

  @NonNull
  public final RecyclerView rvCandidates;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The two RecyclerView parameters sit side by side, rvCandidates before rvMembers, so callers
   * must keep that order.
   */
  public OtaActivityDeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout candidateLayout, RecyclerView rvCandidates, RecyclerView rvMembers, EasyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidateLayout = candidateLayout;
    this.rvCandidates = rvCandidates;
    this.rvMembers = rvMembers;
    this.titleBar = titleBar;
  }
}

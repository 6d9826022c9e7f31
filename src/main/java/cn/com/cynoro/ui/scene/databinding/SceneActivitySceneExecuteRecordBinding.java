/*
 * Base binding for the scene execution record screen, exposing its pull-to-refresh layout, the
 * refresh header and the record list, set once through the constructor.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SceneActivitySceneExecuteRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are stored in parameter order; the subclass supplies them from non-sequential slots.
   */
  public SceneActivitySceneExecuteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader header, RecyclerView recordList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }
}

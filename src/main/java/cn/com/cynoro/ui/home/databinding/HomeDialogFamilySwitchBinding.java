/*
 * Holds the family list and the manage entry of the family-switch dialog as two public final
 * views.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeDialogFamilySwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final TextView manageView;

  /**
   * familyList and manageView are stored as given; the subclass supplies both from its slot array.
   */
  public HomeDialogFamilySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView familyList, TextView manageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyList = familyList;
    this.manageView = manageView;
  }
}

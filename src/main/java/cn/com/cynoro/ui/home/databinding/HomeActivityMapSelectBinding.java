/*
 * Holds the six views of the map-selection screen as public final fields, so activity code reaches
 * them without lookups. The generated subclass finds the views and passes them into this
 * constructor, whose parameters follow field-name order rather than layout order.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.cynoro.tool.widget.ClearEditText;
import cn.com.cynoro.tool.widget.EasyTitleBar;
import com.baidu.mapapi.map.MapView;

public abstract class HomeActivityMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editRoot;

  @NonNull
  public final TextView locationBubble;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final RecyclerView searchTipsList;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * HomeActivityMapSelectBindingImpl passes 0 for _localFieldCount, as the layout observes no
   * fields.
   */
  public HomeActivityMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout editRoot, TextView locationBubble, MapView mapView, ClearEditText searchInput, RecyclerView searchTipsList, EasyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRoot = editRoot;
    this.locationBubble = locationBubble;
    this.mapView = mapView;
    this.searchInput = searchInput;
    this.searchTipsList = searchTipsList;
    this.titleBar = titleBar;
  }
}

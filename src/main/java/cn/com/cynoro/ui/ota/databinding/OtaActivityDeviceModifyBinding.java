/*
 * Exposes six views of one layout, two LinearLayouts, an ImageView, two TextViews and an
 * EasyTitleBar, as final fields set once by a subclass constructor.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class OtaActivityDeviceModifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final EasyTitleBar k;

  /**
   * Parameters follow field order, not layout order; the implementation pulls them from array
   * indices 2, 3, 4, 5, 6 and 1.
   */
  public OtaActivityDeviceModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout b, LinearLayout c, ImageView d, TextView h, TextView i, EasyTitleBar k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.h = h;
    this.i = i;
    this.k = k;
  }
}

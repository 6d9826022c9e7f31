/*
 * Exposes six views of one layout as final fields set once by a subclass constructor: four
 * TextViews and two views typed only as View.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtaDialogUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Arguments follow field order; the TextView slots a, b, f and g are interchangeable to the
   * compiler.
   */
  public OtaDialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, View c, View d, TextView f, TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
  }
}

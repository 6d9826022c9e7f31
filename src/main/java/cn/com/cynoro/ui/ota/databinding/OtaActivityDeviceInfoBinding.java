/*
 * Holds the twenty-six views of the device-info screen as public final fields: one EasyTitleBar,
 * twelve LinearLayouts and thirteen TextViews. The generated subclass supplies them through a
 * single constructor whose parameters follow field-name order, with capital letters before
 * lower-case ones.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class OtaActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * B through N are the seven TextViews declared first; p through z are the other six.
   */
  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView G;

  @NonNull
  public final TextView I;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final EasyTitleBar o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView z;

  /**
   * Each argument is stored unchanged in the field of the same name. With 26 parameters of only
   * three types, a misordered call still compiles whenever two neighbours share a type, as B and C
   * do.
   */
  public OtaActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView B, TextView C, TextView E, TextView G, TextView I, TextView M, TextView N, LinearLayout a, LinearLayout b, LinearLayout c, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout k, LinearLayout l, LinearLayout m, EasyTitleBar o, TextView p, TextView s, TextView t, TextView v, TextView x, TextView z) {
    super(_bindingComponent, _root, _localFieldCount);
    this.B = B;
    this.C = C;
    this.E = E;
    this.G = G;
    this.I = I;
    this.M = M;
    this.N = N;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.s = s;
    this.t = t;
    this.v = v;
    this.x = x;
    this.z = z;
  }
}

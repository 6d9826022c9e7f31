/*
 * Keeps final references to thirteen views of one inflated layout: five LinearLayouts, two
 * CheckBoxes, two SeekBars and four TextViews. A concrete subclass finds the views and passes them
 * to the constructor once, and callers read the public fields instead of looking views up by id.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SceneActivitySunConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final CheckBox b;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final SeekBar n;

  @NonNull
  public final SeekBar o;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  /**
   * Arguments are stored as given, with no check, so which view lands in which field is decided
   * entirely by the caller's argument order.
   */
  public SceneActivitySunConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, CheckBox b, CheckBox c, LinearLayout d, LinearLayout e, LinearLayout g, LinearLayout i, SeekBar n, SeekBar o, TextView q, TextView s, TextView u, TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.i = i;
    this.n = n;
    this.o = o;
    this.q = q;
    this.s = s;
    this.u = u;
    this.v = v;
  }
}

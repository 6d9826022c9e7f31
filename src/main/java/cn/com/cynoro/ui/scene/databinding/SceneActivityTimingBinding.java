/*
 * Keeps final references to the hourWheel and minWheel WheelViews, a LinearLayout, a TextView and
 * an AppCompatButton from one inflated layout. A concrete subclass locates the views and passes
 * them to the constructor once, and callers use the public fields.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;

public abstract class SceneActivityTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final LinearLayout repetitiveModeLayout;

  @NonNull
  public final TextView timingWeekText;

  /**
   * hourWheel and minWheel are both WheelViews and sit next to each other, so only the argument
   * order tells them apart.
   */
  public SceneActivityTimingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, WheelView hourWheel, WheelView minWheel, LinearLayout repetitiveModeLayout, TextView timingWeekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.repetitiveModeLayout = repetitiveModeLayout;
    this.timingWeekText = timingWeekText;
  }
}

/*
 * Keeps final references to the views of one inflated layout: two LinearLayouts, two TextViews,
 * two WheelViews from the com.contrarywind library and an AppCompatButton. A concrete subclass
 * finds them and supplies them once through the constructor, and callers then use the public
 * fields directly.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;

public abstract class SceneActivityTemperatureConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final WheelView contentWheel;

  @NonNull
  public final LinearLayout repetitiveModeLayout;

  @NonNull
  public final WheelView tagWheel;

  @NonNull
  public final TextView timingConditionsText;

  /**
   * The two WheelViews, contentWheel and tagWheel, share a type and are separated only by
   * repetitiveModeLayout, so a caller must not swap their argument positions.
   */
  public SceneActivityTemperatureConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, TextView addressText, AppCompatButton confirmButton, WheelView contentWheel, LinearLayout repetitiveModeLayout, WheelView tagWheel, TextView timingConditionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.confirmButton = confirmButton;
    this.contentWheel = contentWheel;
    this.repetitiveModeLayout = repetitiveModeLayout;
    this.tagWheel = tagWheel;
    this.timingConditionsText = timingConditionsText;
  }
}

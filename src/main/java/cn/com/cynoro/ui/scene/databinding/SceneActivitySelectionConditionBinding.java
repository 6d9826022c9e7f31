/*
 * Keeps final references to four ConstraintLayout sections and two TextViews of one inflated
 * layout, set once by a concrete subclass that finds the views and passes them to the constructor.
 * Code using the layout reads these public fields rather than looking views up by id.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SceneActivitySelectionConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceState;

  @NonNull
  public final ConstraintLayout clOneClickExecution;

  @NonNull
  public final ConstraintLayout clTiming;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final TextView tvDeviceStateBg;

  @NonNull
  public final TextView tvOneClickExecutionBg;

  /**
   * Same-typed parameters sit side by side, so a caller passing views out of this order would
   * still compile but would swap the fields.
   */
  public SceneActivitySelectionConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDeviceState, ConstraintLayout clOneClickExecution, ConstraintLayout clTiming, ConstraintLayout clWeather, TextView tvDeviceStateBg, TextView tvOneClickExecutionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceState = clDeviceState;
    this.clOneClickExecution = clOneClickExecution;
    this.clTiming = clTiming;
    this.clWeather = clWeather;
    this.tvDeviceStateBg = tvDeviceStateBg;
    this.tvOneClickExecutionBg = tvOneClickExecutionBg;
  }
}

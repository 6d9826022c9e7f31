/*
 * Holds final references to the views of a network diagnosis screen: a start panel, a running
 * panel with a SeekBar, and a finish panel under the title bar. They are set once by a subclass
 * constructor that passes in the views it found, so each reference stays fixed for the binding's
 * lifetime.
 */
package cn.com.cynoro.iot.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.widget.EasyTitleBar;

/**
 * Binding for the activity_network_diagnosis layout: the start, running (with its progress) and finished
 * panels under the title bar.
 */
public abstract class ActivityNetworkDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFinish;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final LinearLayout layoutDiagnosis;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Subclasses must pass the views in exactly this parameter order.
   */
  public ActivityNetworkDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btFinish, AppCompatButton btStart, LinearLayout layoutDiagnosis,
      LinearLayout layoutFinish, LinearLayout layoutStart, SeekBar sbProgress, EasyTitleBar titleBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btStart = btStart;
    this.layoutDiagnosis = layoutDiagnosis;
    this.layoutFinish = layoutFinish;
    this.layoutStart = layoutStart;
    this.sbProgress = sbProgress;
    this.titleBar = titleBar;
  }
}

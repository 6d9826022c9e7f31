package cn.com.cynoro.ui.rn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rn_activity_rn_loading layout: a loading screen that binds no views of its own.
 */
public abstract class RnActivityRnLoadingBinding extends ViewDataBinding {
  public RnActivityRnLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

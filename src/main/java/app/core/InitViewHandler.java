/*
 * Invoker adapter that ignores target, takes the activity and the View from params positions 0 and
 * 1, calls the activity's static generated initView lambda method, and returns null.
 */
package app.core;

import android.view.View;

import garsavo.DeviceLocModifyActivity;

public class InitViewHandler implements Invoker {
  @Override
  public Object invoke(Object target, Object[] params) {
    DeviceLocModifyActivity name = (DeviceLocModifyActivity)params[0];
    View view = (View)params[1];
    DeviceLocModifyActivity.initView$lambda$0$$3700d15ee29bf07926060392c708619f$$AndroidAOP(name, view);
    return null;
  }
}

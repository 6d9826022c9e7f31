/*
 * Invoker that ignores its object argument and passes parameters[0] as the
 * TemperatureConditionActivity and parameters[1] as the View to that activity's static
 * click-handler method.
 */
package app.core;

import android.view.View;

import app.scene.edit.TemperatureConditionActivity;

public class Click3Invoker implements Invoker {

	@Override
	public Object invoke(Object object, Object[] parameters) {
		TemperatureConditionActivity.initView$lambda$3$$0b36bda8a2c12966b6d5a2de496f5ae8$$AndroidAOP((TemperatureConditionActivity) parameters[0], (View) parameters[1]) ;
		return null ;
	}

}

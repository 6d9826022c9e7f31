package app.core;

import android.view.View;

import garsavo.DeviceModifyActivity;

/** Runs the body of DeviceModifyActivity's name click (opens the rename dialog) that the click tracker wraps. */
public class EditNameInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        DeviceModifyActivity.initData$lambda$0$$baf775cab931e6d4ceef00a20222b5c7$$AndroidAOP((DeviceModifyActivity) args[0],
                ValueConverter.toInt(args[1]), ValueConverter.toInt(args[2]), (String) args[3], (View) args[4]);
        return null;
    }
}

package core;

import android.view.View;

import app.scene.dialog.BrightnessDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the confirm button of BrightnessDialog.
 */
public class BrightnessConfirmInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BrightnessDialog._init_$lambda$2$$f7fe5669a85a8805940b692816719a82$$AndroidAOP((BrightnessDialog) args[0], (View) args[1]);
        return null;
    }
}

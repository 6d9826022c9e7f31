package core;

import android.view.View;

import app.scene.dialog.OnOffDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the confirm button of OnOffDialog.
 */
public class OnOffConfirmInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        OnOffDialog._init_$lambda$3$$adb9a898949ec648207809d74f199ca6$$AndroidAOP((OnOffDialog) args[0], (View) args[1]);
        return null;
    }
}

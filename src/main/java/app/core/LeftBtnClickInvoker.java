/*
 * Runs a left-button click handler of GlobalDialogActivity with the arguments packed into an
 * array.
 */
package app.core;

import android.view.View;

import app.dialog.GlobalDialogActivity;

public class LeftBtnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        // The array must hold the listener, the activity and the clicked view, in that order; the
        // instance argument is ignored.
        GlobalDialogActivity.setLeftBtn$lambda$2$$ad3b7577580c3d1897e957a193f67137$$AndroidAOP((GlobalDialogActivity.ClickListener) args[0], (GlobalDialogActivity) args[1], (View) args[2]);
        return null;
    }
}

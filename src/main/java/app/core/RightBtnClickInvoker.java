/*
 * Calls GlobalDialogActivity's static right-button handler with args cast in order to listener,
 * activity and view; ignores the instance and returns null.
 */
package app.core;

import android.view.View;

import app.dialog.GlobalDialogActivity;

public class RightBtnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        GlobalDialogActivity.setRightBtn$lambda$3$$ad3b7577580c3d1897e957a193f67137$$AndroidAOP((GlobalDialogActivity.ClickListener) args[0], (GlobalDialogActivity) args[1], (View) args[2]);
        return null;
    }
}

package common;

import android.view.View;

import app.core.Invoker;
import ota.dialog.PicChooseDialog;

/** Runs PicChooseDialog.onFirstClick, the body of a click that the click tracker wraps. */
public class FirstItemInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        PicChooseDialog.onFirstClick((PicChooseDialog) args[0], (View) args[1]);
        return null;
    }
}

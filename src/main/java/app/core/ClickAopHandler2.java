/*
 * Casts params[0] to ChooseGatewayDialog and params[1] to View, forwards them to the dialog's
 * static click lambda, and always returns null.
 */
package app.core;

import android.view.View;

import app.netconfig.dialog.ChooseGatewayDialog;

public class ClickAopHandler2 implements Invoker {
    @Override
    public Object invoke(Object proxy, Object[] params) {
        ChooseGatewayDialog._init_$lambda$0$$b498f23b979623aa9a57bc5029809dd0$$AndroidAOP((ChooseGatewayDialog) params[0], (View) params[1]);
        return null;
    }
}

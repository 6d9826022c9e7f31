/*
 * Runs CompleteInfoActivity's click body, taking the activity from args[0] and the view from
 * args[1].
 */
package app.core;

import android.view.View;

import app.mine.ui.CompleteInfoActivity;

public class ClickAopHandler implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        CompleteInfoActivity.onCompleteClickAndroidAOP((CompleteInfoActivity) args[0], (View) args[1]);
        return null;
    }
}

/*
 * Passes pjps[0] as a ClickableLayout and pjps[1] as a View to a static ClickableLayout method,
 * ignoring o; returns null.
 */
package app.core;

import android.view.View;

import widget.ClickableLayout;

public class RlInitInvoker implements Invoker {
    @Override
    public Object invoke(Object o, Object[] pjps) {
        ClickableLayout._init_$lambda$0$$dd5873937f9b44d565a2c4a7243c9646$$AndroidAOP((ClickableLayout) pjps[0], (View) pjps[1]);
        return null;
    }
}

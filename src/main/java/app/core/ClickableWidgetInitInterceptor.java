/*
 * Forwards args[0] as a ClickableWidget and args[1] as a View to a static ClickableWidget method.
 * target is ignored and null is returned.
 */
package app.core;

import android.view.View;

import widget.ClickableWidget;

public class ClickableWidgetInitInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {

        ClickableWidget._init_$lambda$2$$dd5873937f9b44d565a2c4a7243c9646$$AndroidAOP((ClickableWidget) args[0], (View) args[1]);
        return null;
    }
}

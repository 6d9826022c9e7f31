package app.core;

import android.view.View;

import ui.ClickHost;

public class ClickHostViewInitializer implements Invoker
{
    // Runs the woven init click lambda with the intercepted receiver and view.
    @Override
    public Object invoke(Object target, Object[] args) {
        ClickHost._init_$lambda$1$$dd5873937f9b44d565a2c4a7243c9646$$AndroidAOP((ClickHost) args[0], (View) args[1]);
        return null;
    }
}

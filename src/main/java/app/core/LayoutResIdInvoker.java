package app.core;

import app.login2.LoginActivity;

public class LayoutResIdInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ValueConverter.convert(((LoginActivity) target).getLayoutResId$$22944b0e22bfb43bfbfbf4e7de62a901$$AndroidAOP());
    }
}

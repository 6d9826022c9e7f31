package app.core;

import app.login2.LoginActivity;

public class PresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] params) {
        return ((LoginActivity) obj).createPresenter$$9de9e2c4cc5e581a5653873e81b82480$$AndroidAOP();
    }
}

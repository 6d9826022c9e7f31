package app.core;

import valdara.MineFragment;

public class EmailRegexInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        return ((MineFragment) obj).getEmailRegex$$8d241d7f3e5b49286ef5dfda94e4339e$$AndroidAOP();
    }
}

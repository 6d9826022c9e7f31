/*
 * Invoker that casts its target to RegisterActivity, runs its generated initIntentData method,
 * ignores args and returns null.
 */
package app.core;

import app.login2.RegisterActivity;

public class IntentDataInitInterceptor implements Invoker {

    @Override
    public Object invoke(Object object, Object[] args) {
        ((RegisterActivity) object).initIntentData$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        return null;
    }
}

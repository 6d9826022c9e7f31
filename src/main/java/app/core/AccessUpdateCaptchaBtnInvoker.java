/*
 * An Invoker that takes the RegisterActivity from args[0] and runs its static captcha-button
 * update body; target is ignored and the result is always null.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.access$updateGetCaptchaBtnStatus. */
public class AccessUpdateCaptchaBtnInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity.access$updateGetCaptchaBtnStatus$$e860058caa0aecf6e82fa3be87c9dd78$$AndroidAOP((RegisterActivity) args[0]);
        return null;
    }
}

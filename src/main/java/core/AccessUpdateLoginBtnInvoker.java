/*
 * Runs LoginActivity's update of the login button and its error tips for the click tracker, taking
 * the activity from args[0] and returning null.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.access$updateLoginBtnStatusAndErrorTips. */
public class AccessUpdateLoginBtnInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity._access$updateLoginBtnStatusAndErrorTips$$eb92bd5e86b55efce3df4607a20efe46$$AndroidAOP((LoginActivity) args[0]);
        return null;
    }
}

/*
 * Forwards an Invoker call to a static RegisterActivity lambda method, returning null.
 */
package app.core;

import android.view.View;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.initView$lambda$11. */
public class InitViewLambda11Invoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        // Only the view, at args[0], is passed; target is not read.
        RegisterActivity.initView$lambda$11$$224b0ef2ed5a1243c7c470f73163ac00$$AndroidAOP((View) args[0]);
        return null;
    }
}

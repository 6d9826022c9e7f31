/*
 * Refreshes the login button state after every edit by calling LoginActivity's static
 * access$updateLoginBtnStatusAndErrorTips for the stored activity.
 */
package app.login2;

import android.text.Editable;

import app.core.SimpleTextWatcher;

public final class PasswordTextWatcher extends SimpleTextWatcher {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.access$updateLoginBtnStatusAndErrorTips(activity);
    }
}

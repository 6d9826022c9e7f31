/*
 * Text watcher for the register account field: after each edit it asks RegisterActivity to
 * re-evaluate whether the verification code button is enabled.
 */
package app.login2;

import android.text.Editable;

import app.core.SimpleTextWatcher;

public final class AccountTextWatcher extends SimpleTextWatcher {
    public final RegisterActivity activity;

    public AccountTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        RegisterActivity.access$updateGetCaptchaBtnStatus(activity);
    }
}

/*
 * After each change to the watched text, re-runs LoginActivity's static
 * access$updateLoginBtnStatusAndErrorTips for the activity given at construction.
 */
package app.login2;

import android.text.Editable;

import app.core.SimpleTextWatcher;

public final class PhoneTextWatcher extends SimpleTextWatcher {
    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.access$updateLoginBtnStatusAndErrorTips(activity);
    }
}

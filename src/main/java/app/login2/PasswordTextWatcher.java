package app.login2;

import android.text.Editable;

import core.TextWatcherAdapter;

public final class PasswordTextWatcher extends TextWatcherAdapter {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.access$updateLoginBtnStatusAndErrorTips(activity);
    }
}

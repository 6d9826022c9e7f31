package core;

import android.app.Activity;
import android.text.TextUtils;

import app.core.LoginContract;

import cn.com.cynoro.tool.utils.ToastUtils2;

/**
 * What the sign-in and sign-up pages do with a message the login presenter hands them: show it.
 */
public final class LoginCallbacks {
    private LoginCallbacks() {
    }

    public static void showMessage(LoginContract.LoginCallback view, String msg) {
        Activity activity = view.getActivity();
        if (activity != null && !TextUtils.isEmpty(msg)) {
            ToastUtils2.Companion.showLongText(activity, msg);
        }
    }

    public static void showMessageWithTitle(LoginContract.LoginCallback view, String title, String msg) {
        showMessage(view, TextUtils.isEmpty(msg) ? title : msg);
    }
}

/*
 * Callers on any thread can use showToast, because the toast is posted to the main looper rather
 * than shown in place.
 */
package cn.com.cynoro.network.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.cynoro.network.CynoroNetClient;

/**
 * Short toasts on the main thread with the context given to CynoroNetClient.init.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showToast(String message) {
        Context context = CynoroNetClient.getInstance().getContext();
        // Returns without showing anything or raising an error when the client holds no context
        // yet or the message is null or empty.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}

/*
 * Shows Android toasts that use custom layouts. The text variants all lead to
 * Companion.showTextToast, which uses the static currentToast slot to keep one text toast at a
 * time and clears the slot after a fixed delay on a main-thread Handler. While the slot is set,
 * new text toasts are dropped. Icon toasts from showIconToastFull ignore the slot. The static
 * methods forward to the shared Companion, and the Handler is created lazily.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import cn.com.cynoro.tool.R;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ToastUtils2 {
    /**
     * When this is non-null, showTextToast refuses new text toasts; dismissToast resets it to
     * null.
     */
    public static Toast currentToast;
    /**
     * Type codes for showIconToastFull: 0 clears every icon, and 1 to 3 all put the same feedback
     * icon above the text. Any other value leaves the layout's own drawables in place.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;

    /**
     * Built through the marker constructor, which ignores its argument and calls the plain
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The Handler is created on the first getMainHandler call and then reused for every delayed
     * slot release.
     */
    public static final Lazy<Handler> mainHandlerLazy = LazyKt.lazy(() -> createMainHandler());

    public static final Toast getCurrentToast() {
        return currentToast;
    }

    public static final Lazy getMainHandlerLazy() {
        return mainHandlerLazy;
    }

    public static final void setCurrentToast(Toast toast) {
        currentToast = toast;
    }

    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Duration 0 is Toast.LENGTH_SHORT and 1 is Toast.LENGTH_LONG. The same value also picks the
     * 2000 or 3500 ms delay before the slot is released.
     */
    public static final void showTextToast(Context context, String text, int duration) {
        Companion.showTextToast(context, text, duration);
    }

    /** Companion.showTextToast with the short duration, for Kotlin callers. */
    public static final void showTextToast(Context context, String text) {
        Companion.showTextToast(context, text, 0);
    }

    public static final void showShortText(Context context, CharSequence charSequence) {
        Companion.showShortText(context, charSequence);
    }

    /** Companion.showShortRes, for Kotlin callers. */
    public static final void showShortRes(Context context, int textRes) {
        Companion.showShortRes(context, textRes);
    }

    /** Companion.showShortMessage, showLongMessage and showShortResMessage, for Kotlin callers. */
    public static final void showShortMessage(Context context, CharSequence charSequence) {
        Companion.showShortMessage(context, charSequence);
    }

    public static final void showLongMessage(Context context, CharSequence charSequence) {
        Companion.showLongMessage(context, charSequence);
    }

    public static final void showShortResMessage(Context context, int textRes) {
        Companion.showShortResMessage(context, textRes);
    }

    public static final void showLongText(Context context, CharSequence charSequence) {
        Companion.showLongText(context, charSequence);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This only empties the slot and does not cancel a toast already on screen, which keeps
         * its own display time.
         */
        public static final void dismissToast() {
            ToastUtils2.setCurrentToast(null);
        }

        /**
         * Resolves the string resource first, then shows the icon toast with the short duration,
         * 0.
         */
        public final void showIconToastRes(Context context, int type, @StringRes int textRes) {
            showIconToastFull(context, type, context.getString(textRes), 0);
        }

        public final void showIconToast(Context context, int type, String text) {
            showIconToastFull(context, type, text, 0);
        }

        /**
         * Each call inflates a new view and Toast and shows it at once. It neither checks nor sets
         * currentToast, so icon toasts never block text toasts and are not blocked by them.
         */
        public final void showIconToastFull(Context context, int type, String text, int duration) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.tool_layout_icon_toast, null);
            View findViewById = inflate.findViewById(R.id.tv_icon_toast);
            TextView textView = (TextView) findViewById;
            textView.setText(text);
            // For example, type 2 takes the middle branch and sets the feedback icon in the top
            // slot, while type 0 removes all compound drawables.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                    R.mipmap.tool_ic_netconfig_feedback_success, 0, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                R.mipmap.tool_ic_netconfig_feedback_success, 0, 0);
                    }
                } else {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                            R.mipmap.tool_ic_netconfig_feedback_success, 0, 0);
                }
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            Toast toast = new Toast(context);
            // Gravity 17 equals Gravity.CENTER (CENTER_VERTICAL | CENTER_HORIZONTAL). The toast is
            // centred only on API 30 and lower; newer releases keep the system's position.
            if (Build.VERSION.SDK_INT <= 30) {
                toast.setGravity(17, 0, 0);
            }
            // The duration goes straight to setDuration, so callers should pass 0 or 1.
            toast.setDuration(duration);
            toast.setView(inflate);
            toast.show();
        }

        /**
         * Duration 1 also makes showTextToast hold the slot for 3500 ms rather than 2000 ms.
         */
        public final void showLongText(Context context, CharSequence charSequence) {
            showTextToast(context, charSequence.toString(), 1);
        }

        public final void showLongRes(Context context, @StringRes int textRes) {
            String string = context.getString(textRes);
            showLongText(context, string);
        }

        public final Handler getMainHandler() {
            return (Handler) ToastUtils2.getMainHandlerLazy().getValue();
        }

        public final void showShortResMessage(Context context, @StringRes int textRes) {
            showTextToast(context, context.getString(textRes), 0);
        }

        public final void showLongMessage(Context context, CharSequence charSequence) {
            showTextToast(context, charSequence.toString(), 1);
        }

        public final void showShortText(Context context, CharSequence charSequence) {
            showTextToast(context, charSequence.toString(), 0);
        }

        public final void showShortRes(Context context, @StringRes int textRes) {
            String string = context.getString(textRes);
            showShortMessage(context, string);
        }

        // Skipped while another toast is still showing; the slot is cleared once the toast's duration has passed.
        public final void showTextToast(Context context, String text, int duration) {
            if (ToastUtils2.getCurrentToast() != null) {
                return;
            }
            // A new view and Toast are built for every accepted request, and nothing from an
            // earlier toast is reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.tool_layout_tv_toast, null);
            // The text layout reuses the tv_icon_toast id, so the lookup matches the icon
            // layout's.
            View findViewById = inflate.findViewById(R.id.tv_icon_toast);
            ((TextView) findViewById).setText(text);
            // The slot is taken before the toast is configured or shown. Each step below reads the
            // static slot again and skips its work if the slot has become null.
            ToastUtils2.setCurrentToast(new Toast(context));
            if (Build.VERSION.SDK_INT <= 30) {
                Toast toast = ToastUtils2.getCurrentToast();
                if (toast != null) {
                    toast.setGravity(17, 0, 0);
                }
            }
            Toast toast = ToastUtils2.getCurrentToast();
            if (toast != null) {
                toast.setDuration(duration);
            }
            Toast toast1 = ToastUtils2.getCurrentToast();
            if (toast1 != null) {
                toast1.setView(inflate);
            }
            Toast toast2 = ToastUtils2.getCurrentToast();
            if (toast2 != null) {
                toast2.show();
            }
            // The release runs on the main looper, whatever thread called this method. Duration 1
            // holds the slot for 3500 ms and any other value for 2000 ms, the lengths Android uses
            // for long and short toasts. A request in that window is dropped: a second short toast
            // one second after the first never appears.
            getMainHandler().postDelayed(() -> dismissToast(), duration == 1 ? 3500L : 2000L);
        }

        public final void showShortMessage(Context context, CharSequence charSequence) {
            showTextToast(context, charSequence.toString(), 0);
        }

        public Companion() {
        }

        /**
         * Source-retention marker that the compiler discards, so it has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface SourceOnly {
        }
    }
}

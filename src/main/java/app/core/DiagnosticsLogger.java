/*
 * Keeps at most one loading dialog in a static field, plus the start time of a single elapsed-time
 * trace. Every show first dismisses the previous dialog. hide, flush, dismissDialog and the
 * instance methods all end in dismiss, so any of them closes whatever dialog is current.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

/**
 * Shows and hides the app's one loading dialog.
 */
public final class DiagnosticsLogger {
    public static final DiagnosticsLogger INSTANCE = new DiagnosticsLogger();
    private static LoadingDialog dialog;
    private static long traceStart;

    private DiagnosticsLogger() {
    }

    public static void show(Context context) {
        show(context, false, null);
    }

    public static void show(Context context, boolean cancelable, Companion.LoadingListener listener) {
        // Closing the old dialog first matters: otherwise it would stay on screen with no
        // reference left to close it.
        dismiss();
        LoadingDialog loading = new LoadingDialog(context);
        loading.setCancelable(cancelable);
        // Touching outside never cancels, even when cancelable lets the back key do so.
        loading.setCanceledOnTouchOutside(false);
        if (listener != null) {
            // The listener runs only on a cancel, not on a plain dismiss.
            loading.setOnCancelListener(d -> listener.onCancel());
        }
        dialog = loading;
        LoadingDialog.startAndShow(loading);
    }

    public static void dismiss() {
        LoadingDialog loading = dialog;
        // The field is cleared before the dialog is stopped, so a nested dismiss finds nothing
        // left to close.
        dialog = null;
        if (loading != null && loading.isShowing()) {
            LoadingDialog.stopAndDismiss(loading);
        }
    }

    /** Starts timing a longer piece of work; endTrace logs how long it took. */
    public static void startTrace() {
        traceStart = SystemClock.elapsedRealtime();
    }

    public static void endTrace() {
        // Zero means no trace is running, so endTrace without startTrace logs nothing, and a
        // second endTrace stays silent. For example, a start at 1000 ms and an end at 1250 ms logs
        // 250 ms.
        if (traceStart != 0L) {
            Logger2.INSTANCE.d("DiagnosticsLogger", "trace took " + (SystemClock.elapsedRealtime() - traceStart) + " ms");
            traceStart = 0L;
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void flush() {
        dismiss();
    }

    public static void dismissDialog() {
        dismiss();
    }

    public void showLoading(Context context) {
        show(context);
    }

    public void hideLoading() {
        dismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        /** told when the user cancels the loading dialog */
        public interface LoadingListener {
            void onCancel();
        }
    }
}

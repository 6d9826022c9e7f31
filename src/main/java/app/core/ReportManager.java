package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.bugly.common.reporter.IReporter;
import com.tencent.bugly.common.reporter.data.ReportData;
import com.tencent.bugly.common.reporter.upload.UploadCallback;
import com.tencent.bugly.proguard.EventReporter;

/**
 * Runs the monitors' reports and delayed tasks on one background thread; a report goes to the
 * reporter with an UploadCallback around the caller's callback.
 */
public final class ReportManager {
    public static final ReportManager instance = new ReportManager();
    private final IReporter reporter = new EventReporter();
    private Handler handler;

    private ReportManager() {
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("RMonitor_Report");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public void reportNow(ReportData data, IReporter.ReportCallback callback) {
        handler().post(() -> reporter.reportNow(data, new UploadCallback(data, callback)));
    }

    public void postDelayed(Runnable task, long delayMs) {
        handler().postDelayed(task, delayMs);
    }
}

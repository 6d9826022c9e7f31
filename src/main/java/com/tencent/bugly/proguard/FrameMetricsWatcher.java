/*
 * Collects per-frame rendering timings from activity windows on API 26 and later and passes them
 * to a listener. The onStart hook registers this object as the frame metrics listener on the
 * activity's window, with callbacks delivered on the supplied handler. The onStop and onDestroy
 * hooks unregister it. Activities are tracked in a map keyed by hash code, so a window is
 * registered at most once while its key is present. Each frame report is written into one reused
 * sample object and forwarded only while isStart is true.
 */
package com.tencent.bugly.proguard;

import android.app.Activity;
import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;
import android.view.Window.OnFrameMetricsAvailableListener;

import androidx.annotation.RequiresApi;

import app.core.MonitorLog;
import app.core.NonNull2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@RequiresApi(api = 26)
public final class FrameMetricsWatcher extends LifecycleCallback implements OnFrameMetricsAvailableListener {
    /**
     * Keyed by Activity.hashCode(), and a weak reference avoids holding the activity strongly. The
     * presence of a key is what blocks a second registration for the same activity.
     */
    final HashMap<Integer, WeakReference<Activity>> activityRefs = new HashMap<>();
    final Handler handler;
    /**
     * A single instance overwritten on every frame, so the listener receives the same object each
     * time and must copy any values it wants to keep.
     */
    private final FrameSample frameData = new FrameSample();
    final FrameDataListener listener;
    /**
     * Gates forwarding only: window listeners stay registered and callbacks keep arriving while
     * this is false.
     */
    boolean isStart = false;

    public interface FrameDataListener {
        void onFrameData(FrameSample frameSample);
    }


    private void unwatchActivity(Activity activity) {
        if (activity != null && !this.activityRefs.isEmpty()) {
            int hashCode = activity.hashCode();
			// removeFrameListener is called only when the activity was in the map, so unwatching
			// an activity that was never watched does nothing.
			WeakReference<Activity> remove = this.activityRefs.remove(hashCode);
            if (remove != null) {
                removeFrameListener(activity);
            }
        }
    }

	public final void watchActivity(Activity activity) {
        if (activity != null) {
            int hashCode = activity.hashCode();
			WeakReference<Activity> reference = this.activityRefs.get(hashCode);
            if (reference == null) {
				reference = new WeakReference<>(activity);
                this.activityRefs.put(hashCode, reference);
                try {
                    // Frame callbacks for this window run on the handler's thread rather than the
                    // thread that registered them.
                    activity.getWindow().addOnFrameMetricsAvailableListener(this, this.handler);
                } catch (Throwable th) {
                    MonitorLog.logger.error("RMonitor_FrameMetricsWatcher", "addListener", th);
                }
            }
        }
    }

    public final void removeFrameListener(Activity activity) {
        if (activity != null) {
            try {
                activity.getWindow().removeOnFrameMetricsAvailableListener(this);
            } catch (Throwable th) {
                MonitorLog.logger.error("RMonitor_FrameMetricsWatcher", "removeListenerInner", th);
            }
        }
    }

	public FrameMetricsWatcher(FrameDataListener frameDataListener, Handler handler2) {
        this.listener = frameDataListener;
        this.handler = handler2;
    }

    @Override
    public final void onDestroy(@NonNull2 Activity activity) {
        unwatchActivity(activity);
    }

    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        if (MonitorLog.verboseEnabled) {
			// The third argument is the number of reports dropped since the previous callback. It
			// is logged only when it is positive and verbose logging is on.
			String valueOf = String.valueOf(i);
            if (i > 0) {
                MonitorLog.logger.v("RMonitor_FrameMetricsWatcher", "onFrameMetricsAvailable dropCount: ".concat(valueOf));
            }
        }
        if (this.isStart && frameMetrics != null) {
			FrameSample frameSample = this.frameData;
            try {
                frameSample.hasMetrics = true;
                // 10: INTENDED_VSYNC_TIMESTAMP, 11: VSYNC_TIMESTAMP, 8: TOTAL_DURATION
                frameSample.startNanos = frameMetrics.getMetric(10);
                frameSample.endNanos = frameMetrics.getMetric(11);
                frameSample.durationNanos = frameMetrics.getMetric(8);
            } catch (Throwable unused) {
            }
            if (this.listener != null) {
                this.listener.onFrameData(this.frameData);
            }
        }
    }

    @Override
    public final void onStart(@NonNull2 Activity activity) {
        watchActivity(activity);
    }

    @Override
    public final void onStop(@NonNull2 Activity activity) {
        unwatchActivity(activity);
    }
}

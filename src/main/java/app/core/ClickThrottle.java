/*
 * Throttles BaseQuickAdapter item click, long-click and child-click callbacks. Each setter
 * registers a lambda on the adapter, and the lambda sends every event through the matching handle
 * method. That method forwards the event to the listener only when enough time has passed since
 * the last accepted event of the same kind. The three timestamps are static and shared by every
 * adapter, so an accepted click on one list blocks clicks of that kind on any other list until the
 * interval runs out.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 给 BaseQuickAdapter 的 item 点击事件做防抖的工具类
 */
public final class ClickThrottle {

    // 记录上一次点击事件的时间
    public static long lastClickTime = 0L;
    // 记录上一次长按事件的时间
    public static long lastLongClickTime = 0L;
    // 记录上一次子控件点击事件的时间
    public static long lastChildClickTime = 0L;
    /**
     * Singleton used by the static child-click shortcut; it holds no state of its own because all
     * the timestamps are static fields.
     */
    @NonNull2
    public static final ClickThrottle INSTANCE = new ClickThrottle();

    /**
     * 给 Adapter 的 item 设置防抖单击监听
     * @param interval 防抖时间间隔 (毫秒), mask 最低位为 1 时使用默认值 1s
     */
    public static void setOnItemClickDefault(ClickThrottle safeClickThrottle, BaseQuickAdapter<?, ?> adapter, long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener, int mask, Object unused) {
        // Bit 0 of mask forces the 1000 ms default and discards the interval passed in. For
        // example, mask 1 with interval 300 gives 1000, while mask 0 keeps 300. The last parameter
        // is never read.
        if ((mask & 1) != 0) {
            interval = 1000L;
        }
        safeClickThrottle.setOnItemClick(adapter, interval, listener);
    }

    public final void setOnItemClick(@NonNull2 BaseQuickAdapter<?, ?> adapter, long interval, @NonNull2 Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        // The lambda captures interval, so each adapter keeps the interval it was registered with,
        // but the timestamp it compares against is shared.
        adapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(interval, listener, adapter1, view, position));
    }

    public static final void handleItemClick(long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener, BaseQuickAdapter<?, ?> adapter,
                                View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        // elapsedRealtime counts from boot, so changing the wall clock does not affect the gap
        // computed below.
        long currentTime = SystemClock.elapsedRealtime();

        // 距上一次点击不足 interval 时忽略本次点击
        if (lastClickTime != 0) {
            long delayTime = currentTime - lastClickTime;
            // With interval 1000 and an accepted click at 5000, a click at 5600 (gap 600) is
            // dropped and a click at 6000 (gap 1000) passes. A timestamp of zero means no click
            // has been accepted yet, so the first click always passes.
            if (delayTime < interval) return;
        }
        // Only accepted clicks move the timestamp, so dropped clicks do not extend the quiet
        // window.
        lastClickTime = currentTime;

        // The timestamp is set before the listener runs, so the click still counts as accepted if
        // the listener throws.
        listener.invoke(adapter, view, position);
    }

    /**
     * Uses the same default rule as the click variant: bit 0 of mask replaces interval with 1000
     * ms.
     */
    public static void setOnItemLongClickDefault(ClickThrottle safeClickThrottle, BaseQuickAdapter<?, ?> adapter, long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener, int mask, Object unused) {
        if ((mask & 1) != 0) {
            interval = 1000L;
        }

        safeClickThrottle.setOnItemLongClick(adapter, interval, listener);
    }

    public final void setOnItemLongClick(@NonNull2 BaseQuickAdapter<?, ?> adapter, long interval, @NonNull2 Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            handleItemLongClick(interval, listener, adapter1, view, position);
            // Returns true even when the long press was throttled, so the adapter treats every
            // long press as handled.
            return true;
        });
    }

    public static final void handleItemLongClick(long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener, BaseQuickAdapter<?, ?> adapter,
                                            View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        long currentTime = SystemClock.elapsedRealtime();

        // Has its own timestamp, so long presses are throttled only against earlier long presses,
        // not against ordinary clicks.
        if (lastLongClickTime != 0) {
            long delayTime = currentTime - lastLongClickTime;
            if (delayTime < interval) return;
        }
        lastLongClickTime = currentTime;

        listener.invoke(adapter, view, position);
    }

    /** 给 Adapter 的 item 子控件设置防抖点击监听, 默认间隔 1s */
    public static void setOnItemChildClick(@NonNull2 BaseQuickAdapter<?, ?> adapter, @NonNull2 Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener) {
        // Uses a fixed 1000 ms interval; call the instance overload to choose another.
        INSTANCE.setOnItemChildClick(adapter, 1000L, listener);
    }

    public final void setOnItemChildClick(@NonNull2 BaseQuickAdapter<?, ?> adapter, long interval, @NonNull2 Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> handleItemChildClick(interval, listener, adapter1, view, position));
    }

    public static final void handleItemChildClick(long interval, Function3<? super BaseQuickAdapter<?, ?>, ? super View, ? super Integer, Unit> listener, BaseQuickAdapter<?, ?> adapter,
                                View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        long currentTime = SystemClock.elapsedRealtime();

        // One timestamp covers every child view in every item, so tapping two different child
        // views within the interval drops the second tap.
        if (lastChildClickTime != 0) {
            long delayTime = currentTime - lastChildClickTime;
            if (delayTime < interval) return;
        }
        lastChildClickTime = currentTime;

        listener.invoke(adapter, view, position);
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final long getLastLongClickTime() {
        return lastLongClickTime;
    }

    /**
     * There is no getter or setter for the child-click timestamp. Setting a timestamp to 0 lets
     * the next event of that kind pass at once.
     */
    public final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public final void setLastLongClickTime(long time) {
        lastLongClickTime = time;
    }
}

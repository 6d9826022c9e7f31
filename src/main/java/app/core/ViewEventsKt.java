/*
 * Static helpers that expose RxBinding view event streams. clicks wraps RxView.clicks. longClicks
 * adapts a Supplier into the function RxView asks whether a long click is handled, and
 * longClicks$default chooses between that function and the library default.
 */
package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/**
 * ClassName: ViewEventsKt
 */
public final class ViewEventsKt {

    // 1. 点击事件
    @CheckResult
    @NonNull2
    @JvmOverloads
    public static final Observable<Unit> clicks(@NonNull2 View $this$clicks) {
        return RxView.clicks($this$clicks);
    }


// 2. 长点击事件
    public static Observable longClicks$default(View receiver, Supplier handled, int i, Object obj) {
        // When bit 0 of i is set, handled was omitted and the library's always-true default replaces it.
        return (i & 1) != 0 ? RxView.longClicks(receiver) : longClicks(receiver, handled);
    }

    @CheckResult
    @JvmOverloads
    @NonNull2
    public static final Observable<Unit> longClicks(@NonNull2 View view, @NonNull2 Supplier<Boolean> handled) {
        // A null view or supplier is rejected with an exception before any stream is built.
        Intrinsics.checkParameterIsNotNull(view, "$this$longClicks");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        // The method reference calls handled.invoke each time RxView asks, so the answer is read
        // per long click rather than once.
        return RxView.longClicks(view, handled::invoke);
    }
}

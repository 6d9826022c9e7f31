package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import app.core.gyd;
import app.core.je7;
import app.core.kc;
import app.core.tu7;

import io.reactivex.rxjava3.core.Observable;

/**
 * ClassName: ViewEventsKt
 */
public final class ViewEventsKt {

    // 1. 点击事件
    @CheckResult
    @NonNull2
    @tu7
    public static final Observable<gyd> clicks(@NonNull2 View $this$clicks) {
        // Mask 1 marks the second argument as omitted, so its default is used.
        return ViewObservables.clicks$default($this$clicks, null, 1, null);
    }


// 2. 长点击事件
    public static Observable longClicks$default(View receiver, Supplier handled, int i, Object obj) {
        // When bit 0 of i is set, handled was omitted and kc.a replaces it.
        return ViewObservables.longClicks(receiver, (i & 1) != 0 ? kc.a : handled);
    }

    @CheckResult
    @tu7
    @NonNull2
    public static final Observable<gyd> longClicks(@NonNull2 View view, @NonNull2 Supplier<Boolean> handled) {
        je7.czlkfclass(view, "$this$longClicks");
        je7.czlkfclass(handled, "handled");
        // Each call builds a new observable for the view.
        return new LongClickObservable(view, handled);
    }
}

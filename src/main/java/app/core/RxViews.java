/*
 * Provides an extension-style factory for an Observable that emits layout change events for a
 * view.
 */
package app.core;

import android.view.View;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.view.ViewLayoutChangeEvent;

import io.reactivex.rxjava3.core.Observable;

public final class RxViews {
    @NonNull2
    @CheckResult
    public static final Observable<ViewLayoutChangeEvent> layoutChangeEvents(@NonNull2 View view) {
        NullChecks.checkParameterIsNotNull(view, "$this$layoutChangeEvents");
        // A new observable is built on every call, and nothing is subscribed until a caller
        // subscribes.
        return RxView.layoutChangeEvents(view);
    }
}

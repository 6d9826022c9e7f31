/*
 * Turns item clicks on an AutoCompleteTextView into an Observable. The view must be non-null, and
 * each call returns a new observable wrapping it.
 */
package app.core;

import android.widget.AutoCompleteTextView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;

public final class AutoCompleteTextViewRx {


    @CheckResult
    @NonNull
    public static final Observable<ItemClickEvent> itemClickEvents(@NonNull AutoCompleteTextView $this$itemClickEvents) {
        Intrinsics.checkParameterIsNotNull($this$itemClickEvents, "$this$itemClickEvents");
        return new ItemClickEventObservable($this$itemClickEvents);
    }


}
